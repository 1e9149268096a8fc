/*
 * Collects a new user's name, email, mobile number and optional referral code, then asks the
 * server to validate them before moving on to OTP verification. Three text watchers recheck the
 * same condition on every edit and tint and enable the register button only when the mobile field
 * has at least 10 characters and name and email are non-empty. A click further requires both
 * checkboxes, after which validateUser checks the fields and sends them, and webServiceResponse
 * opens OtpActivity with the form data and the returned verify_id on status 200. setSpannableText
 * turns parts of the terms text into links to the terms and privacy pages.
 */
package com.norvodex.kuppi.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norvodex.kuppi.R;
import com.norvodex.kuppi.databinding.ActivityRegisterBinding;
import com.norvodex.kuppi.utility.ApiURL;
import com.norvodex.kuppi.utility.Utility;
import com.norvodex.kuppi.utility.WebService;

import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity implements WebService.iWebService {
    ActivityRegisterBinding binding;
    boolean openLogin = false;
    /**
     * Trimmed referral code, kept in step with the code field by its watcher and sent as
     * referred_by; stays empty when no code is given.
     */
    private String referral = "";
    /**
     * Reused by every tint change: each change re-reads the button's background, wraps it, tints
     * it and sets it back.
     */
    Drawable buttonDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSpannableText();

        buttonDrawable = binding.btnRegister.getBackground();
        // Wrapping lets DrawableCompat.setTint tint the background on older API levels as well.
        buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
        int grey;
        grey = ResourcesCompat.getColor(getResources(), R.color.grey, null);
        // At start the button is only tinted grey; its enabled state is left as the layout
        // declares it until one of the watchers below runs.
        DrawableCompat.setTint(buttonDrawable, grey);
        binding.btnRegister.setBackground(buttonDrawable);

        // Prefills mobile and email from the caller's extras; any exception is swallowed so the
        // form still opens.
        try {
            String phone = getIntent().getStringExtra("phone");
            binding.etMobileNumber.setText(phone);
            String email = getIntent().getStringExtra("email");
            binding.etEmail.setText(email);
        } catch (Exception e) {

        }

        // A referral code is taken only when both extras are present. referral is assigned
        // directly because the code field's watcher is attached only below, so this setText does
        // not reach it; the extra is then removed from the activity's intent.
        if (getIntent().hasExtra("enter_code_flag")) {
            if (getIntent().hasExtra("referral_code")) {
                openLogin = true;
                referral = getIntent().getStringExtra("referral_code");
                binding.etRefrealCode.setText(getIntent().getStringExtra("referral_code"));
                getIntent().removeExtra("referral_code");
            }
        }
        binding.etRefrealCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both callbacks rewrite referral with the trimmed code: typing " AB " leaves
                // referral as "AB".
                referral = binding.etRefrealCode.getText().toString().trim();
                if (referral.length() == 0) {
                    referral = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                referral = binding.etRefrealCode.getText().toString().trim();
                if (referral.length() == 0) {
                    referral = "";
                }
            }
        });
        binding.layLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens login without finishing this screen, so Back returns to the form.
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            }
        });
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checkboxes must be ticked; if either is not, the same T&C toast is shown
                // and nothing is sent.
                if (binding.ageCheckbox.isChecked()
                        && binding.termsConditionChekBox.isChecked()) {
                    validateUser();
                } else {
                    Toast.makeText(RegisterActivity.this, "Please " +
                            "accept the T&C", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This watcher and the two below run the same check, so the button updates whichever field
        // is edited. With name A and email a, a mobile of 987654321 (9 characters) keeps the
        // button grey and disabled, and one more digit enables it.
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // onTextChanged runs after the field's text has changed, so the lengths read here
                // already include the new edit; they are untrimmed lengths.
                if (binding.etMobileNumber.getText().length() > 9 && binding.etUsername.length() > 0 && binding.etEmail.length() > 0) {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int primary;
                    primary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                    DrawableCompat.setTint(buttonDrawable, primary);
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setBackground(buttonDrawable);
                } else {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int grey;
                    grey = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                    DrawableCompat.setTint(buttonDrawable, grey);
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setBackground(buttonDrawable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (binding.etMobileNumber.getText().length() > 9 && binding.etUsername.length() > 0 && binding.etEmail.length() > 0) {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int primary;
                    primary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                    DrawableCompat.setTint(buttonDrawable, primary);
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setBackground(buttonDrawable);
                } else {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int grey;
                    grey = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                    DrawableCompat.setTint(buttonDrawable, grey);
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setBackground(buttonDrawable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (binding.etMobileNumber.getText().length() > 9 && binding.etUsername.length() > 0 && binding.etEmail.length() > 0) {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int primary;
                    primary = ResourcesCompat.getColor(getResources(), R.color.primaryColor, null);
                    DrawableCompat.setTint(buttonDrawable, primary);
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setBackground(buttonDrawable);
                } else {
                    buttonDrawable = binding.btnRegister.getBackground();
                    buttonDrawable = DrawableCompat.wrap(buttonDrawable);

//the color is a direct color int and not a color resource
                    int grey;
                    grey = ResourcesCompat.getColor(getResources(), R.color.grey, null);
                    DrawableCompat.setTint(buttonDrawable, grey);
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setBackground(buttonDrawable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Checks name, then email, then mobile, stopping at the first failure with a toast and an
     * error on that field; the request is sent only when all pass. The mobile check uses trimmed
     * text, so 123456789 with a space on each side (11 characters) can enable the button yet fail
     * here as 9 characters.
     */
    private void validateUser() {
        String name = binding.etUsername.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String mobile = binding.etMobileNumber.getText().toString().trim();

        if (name == null || name.length() < 1) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_name), Toast.LENGTH_SHORT).show();
            binding.etUsername.setError(getString(R.string.error_name));
        } else if (email == null || !Utility.isValidEmail(email)) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_email_empty_email), Toast.LENGTH_SHORT).show();
            binding.etEmail.setError(getString(R.string.error_email_empty_email));
        } else if (mobile == null || mobile.length() < 10) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_mobile), Toast.LENGTH_SHORT).show();
            binding.etMobileNumber.setError(getString(R.string.error_mobile));
        } else {

            // Each value is encoded with Uri.encode so characters such as & or + in the email
            // cannot split or alter the parameter string; an empty referral is sent as referred_by
            // with no value.
            final String params =
                    "email=" + Uri.encode(email) +
                            "&phone=" + Uri.encode(mobile) +
                            "&referred_by=" + Uri.encode(referral);


            // Request code 0 is the only one webServiceResponse acts on.
            final WebService webService = new WebService(this, "https://quiz-service.example/apiservice/validate_user.php", 0, params, true, this);
            webService.execute();
        }
    }

    @Override
    public void webServiceResponse(JSONObject response, int requestCode) {
        if (requestCode == 0) {
            if (response != null) {
                try {
                    // On status 200 the form values and verify_id go to OtpActivity for the phone
                    // check.
                    if (response.getString("status").equalsIgnoreCase("200")) {
                        String verify_id = response.getString("verify_id");
                        Intent intent = new Intent(RegisterActivity.this, OtpActivity.class);
                        intent.putExtra("from", "COMPLETE_REGISTRATION");
                        intent.putExtra("verify_id", verify_id);
                        intent.putExtra("type", "PHONE");
                        intent.putExtra("name", binding.etUsername.getText().toString().trim());
                        intent.putExtra("email", binding.etEmail.getText().toString().trim());
                        intent.putExtra("mobile_number", binding.etMobileNumber.getText().toString().trim());
                        intent.putExtra("referred_by", referral);
                        intent.putExtra("user_info", binding.etUsername.getText().toString() +
                                binding.etEmail.getText().toString() +
                                binding.etMobileNumber.getText().toString() +
                                referral +
                                verify_id +
                                "PHONE"
                        );
                        startActivity(intent);

                    }
                    // msg is shown after any reply that has a status, success or not. If status is
                    // missing, the exception is swallowed and nothing happens; if only msg is
                    // missing on success, OtpActivity has already been started.
                    String msg = response.getString("msg");
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Makes two ranges of the terms string clickable and coloured: characters 32 to 49 open the
     * terms page and 55 to the end open the privacy page. The offsets are fixed, so changing
     * term_and_cond_txt means moving them, and a string shorter than 55 characters makes setSpan
     * throw. LinkMovementMethod is set so the TextView passes taps to the spans.
     */
    private void setSpannableText() {
        String str = getString(R.string.term_and_cond_txt);
        SpannableString text = new SpannableString(str);
        final ClickableSpan clickTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(RegisterActivity.this, BrowsePageActivity.class);
                intent1.putExtra("title", "Terms and Conditions");
                intent1.putExtra("url", ApiURL.URL_TERMS_CONDITION);
                // Both links open BrowsePageActivity with a title and URL under request code 4,
                // with a slide-in transition.
                startActivityForResult(intent1, 4);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        };
        final ClickableSpan clickPrivecypolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(RegisterActivity.this, BrowsePageActivity.class);
                intent1.putExtra("title", "Privacy Policy");
                intent1.putExtra("url", ApiURL.URL_PRIVACY_POLICY);
                startActivityForResult(intent1, 4);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        };


        text.setSpan(clickTerms, 32, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryColor)), 32, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickPrivecypolicy, 55, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryColor)), 55, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_terms_condiotn)).setText(text, TextView.BufferType.SPANNABLE);
        ((TextView) findViewById(R.id.tv_terms_condiotn)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
