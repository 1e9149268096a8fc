/*
 * Fills six single-digit boxes from the one-time code in an incoming SMS. setEditText stores the
 * six boxes in static fields, so every receiver instance shares them, and it must be called before
 * a message arrives. onReceive reads each message part and, when the body contains the keyword,
 * takes the last run of digits and writes its first six digits into the boxes that are still
 * empty. Any exception, including one from boxes that were never set, is caught and printed.
 */
package com.norvodex.kuppi.broadCastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import com.google.common.base.CharMatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTP_Receiver extends BroadcastReceiver {

    /**
     * These are static, so the latest setEditText call on any instance decides which boxes every
     * instance fills; they stay null until that call.
     */
    private static EditText editText1,editText2,editText3,editText4,editText5,editText6;

    public void setEditText(EditText editText1,EditText editText2,EditText editText3,EditText editText4,EditText editText5,EditText editText6) {

        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;

    }

    public void onReceive(Context context, Intent intent) {
        try {
            // otp is declared outside the message loop, so a part with no digits keeps the code
            // found in an earlier part.
            String otp = "";

            // A long SMS arrives as several parts, and each part is checked on its own.
            SmsMessage[] msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            for (SmsMessage smsMessage : msgs) {
                String messageBody = smsMessage.getMessageBody();

                Pattern pattern = Pattern.compile("\\d+");
                Matcher matcher = pattern.matcher(messageBody);

                // The message body carries the OTP, so only its length is logged
                System.out.println(">>>>" + messageBody.length());

                // Digits are written only in the else branch, that is, when the lower-cased body
                // contains the keyword.
                if (!messageBody.toLowerCase().trim().contains("Mentobile".toLowerCase().trim())) {
                    System.out.println("I found the keyword");
                } else {
                    System.out.println("not found");

                    String digits = CharMatcher.digit().retainFrom(messageBody);

                    // The last run of digits in the message is taken as the OTP
                    while (matcher.find())
                        otp = matcher.group();

                    // otp is one run taken from this same body, so it is never longer than digits
                    // and otp.length() sets the count. For "Code 123456" otp is "123456" and box i
                    // gets digit i; indexes past 5 match no branch and are dropped.
                    for (int i = 0; i < digits.length() && i < otp.length(); i++) {
                        char number = otp.charAt(i);
                        if (i == 0) {
                            // A box that already holds text is left unchanged.
                            if (editText1.getText().toString().isEmpty()) {
                                editText1.setText(String.valueOf(number));
                            }
                        } else if (i == 1) {
                            if (editText2.getText().toString().isEmpty()){
                                editText2.setText(String.valueOf(number));
                            }

                        } else if (i == 2) {
                            if (editText3.getText().toString().isEmpty()) {
                                editText3.setText(String.valueOf(number));
                            }

                        } else if (i == 3) {
                            if (editText4.getText().toString().isEmpty()) {
                                editText4.setText(String.valueOf(number));
                            }
                        } else if (i == 4) {
                            if (editText5.getText().toString().isEmpty()) {
                                editText5.setText(String.valueOf(number));
                            }

                        } else if (i == 5) {
                            if (editText6.getText().toString().isEmpty()) {
                                editText6.setText(String.valueOf(number));
                            }

                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println(">>>>" + e.getMessage());

        }
    }
}
