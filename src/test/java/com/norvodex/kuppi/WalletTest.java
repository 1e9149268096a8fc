package com.norvodex.kuppi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvodex.kuppi.activity.AddCashActivity;
import com.norvodex.kuppi.activity.PaymentActivity;
import com.norvodex.kuppi.activity.TransactionHistoryActivity;
import com.norvodex.kuppi.activity.WalletActivity;
import com.norvodex.kuppi.activity.WithdrawActivity;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.server.KuppiServer;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.StandInPaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 9: the wallet, add cash and payment, withdraw and the transaction history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class WalletTest {

    /**
     * The withdraw screen shows this one toast both for amounts over the winnings and for amounts
     * under the minimum. It must match character for character, spelling included.
     */
    private static final String REFUSED = "Amount should be greater than or equals to Rs.100 or less then your winning amount";
    /**
     * Replaced in boot before every test, so a test never sees another test's server handle.
     */
    private KuppiServer server;

    @Before
    public void boot() {
        server = Host.boot();
    }

    @After
    public void unpaid() {
        // Without this reset, a test that switched PhonePe to paid would make the next test's
        // payments succeed too.
        PhonePe.setPaidForTest(false);
    }

    /** A fresh user with balances (add_cash, cash_bonus, referral_bonus, cash_winning), PAN and bank verified. */
    private String newUser(double... balances) {
        // Gives nine digits from microseconds. For example, nanoTime 1234567890123456 becomes
        // 1234567890123, then modulo one billion gives 567890123. The phone number is then
        // "7567890123", ten digits. %09d keeps leading zeros, so the phone number is always ten
        // digits.
        String tag = String.format("%09d", System.nanoTime() / 1000 % 1_000_000_000L);
        String id = server.addUser("Wallet " + tag, "7" + tag, "w" + tag + "@kuppi.test", "Team" + tag, balances);
        // The first test relies on both statuses being SUCCESS when it asserts that the
        // verify-bank prompt stays hidden.
        server.setKycStatus(id, "SUCCESS", "SUCCESS");
        return id;
    }

    /** A request to the server, as another device of the user would send it. */
    private JsonObject post(String name, String form) throws Exception {
        JsonObject reply = Host.api(name, form);
        // The status is compared as the string "200". The whole reply is the failure message, so a
        // refusal shows the server's own explanation.
        assertEquals(reply.toString(), "200", reply.get("status").getAsString());
        return reply;
    }

    /** Joins the k-th contest of a copy of quiz 103 alone and pays its prizes now, as its quiz's end does. */
    private void joinAndWin(String user, int k) throws Exception {
        // Each call makes a fresh copy of quiz 103, so tests never join a contest another test
        // already used.
        int quiz = server.copyQuiz(103, 604800, 605400);
        // The contest id is the quiz id times ten plus k. For example, quiz 57 with k 2 gives
        // contest "572".
        String contest = "" + (quiz * 10 + k);
        post("contest_joined_v1", "user_id=" + user + "&league_type=&txn_id=&amount=&league_id=" + contest);
        // The prize must be paid here, at once. Without it, the winnings the tests read would stay
        // at their starting value.
        assertTrue(server.settleContest(contest));
        server.setQuizTimes(quiz, -7200, -3600); // out of the upcoming lists of other tests
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private WalletActivity wallet(String user) {
        Host.signIn(user);
        WalletActivity w = Host.launch(WalletActivity.class, new Intent());
        // The balance shows as "₹ " followed by the double's toString. For example, 50 winnings
        // show as "₹ 50.0".
        String winnings = "₹ " + server.user(user).get("cash_winning").getAsDouble();
        // Waiting for the server's winnings to appear makes sure the screen has loaded the data
        // before later assertions read the other fields.
        Host.waitFor(() -> text(w, R.id.tvWinningAmount).equals(winnings));
        return w;
    }

    /** Plays the system's part: hands the result of a screen started for result back to its caller. */
    private static void returnTo(Activity caller, Activity started) {
        // Robolectric does not pass results back by itself. The started screen's intent carries
        // what receiveResult needs to match the caller's request.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    @Test
    public void walletShowsTheBalancesTooltipsAndTdsTheServerHoldsAfterAJoinAndAPrize() throws Exception {
        String id = newUser(100, 50, 20, 0);
        joinAndWin(id, 1); // Mega 10, fee 10: 2 from the cash bonus, 1 from discount points, 7 from deposits
        // The withdrawal is sent before the wallet opens. That way the screen shows winnings after
        // the deduction, and the TDS summary has a withdrawal of 150 to report.
        post("withdraw_request", "user_id=" + id + "&withdraw_type=BANK&amount=150");
        WalletActivity w = wallet(id);
        JsonObject u = server.user(id);
        // The three fixed figures are the starting 100, 50 and 20 less the join fee split in the
        // comment above. For example, winnings of 60 give a total of 220.0.
        double total = 93 + 48 + 19 + u.get("cash_winning").getAsDouble();
        // The prize must have covered the 150 withdrawal and still left at least 50.
        assertTrue(u.get("cash_winning").getAsDouble() >= 50);
        assertEquals("₹ " + total, text(w, R.id.activityMyAccountTvWalletBalance));
        assertEquals("₹ 93.0", text(w, R.id.tvDepositeAmonut));
        assertEquals("₹ 48.0", text(w, R.id.tvBounsAmount));
        assertEquals("₹ 19.0", text(w, R.id.tvDiscountAmonut));
        assertEquals(View.GONE, w.findViewById(R.id.activity_my_account_tv_verify_bank_details).getVisibility());

        w.findViewById(R.id.tvWinning).performClick();
        // Each click opens a new popup window, so the latest one is the tooltip of the view just
        // clicked.
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Money that you can withdraw re-use \nto join any contests", text(tip, R.id.sub_title_tv));
        w.findViewById(R.id.tvDeposite).performClick();
        tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(text(tip, R.id.sub_title_tv).startsWith("Money deposited by you"));

        w.findViewById(R.id.layoutTds).performClick();
        // The dialog fills in from the server, so the test waits until the dialog and its first
        // field exist.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOpeningBlance) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The same summary is fetched directly, so the dialog can be compared against the server's
        // own strings.
        JsonObject tds = post("get_tds_summary", "user_id=" + id).getAsJsonObject("result");
        assertEquals("150", tds.get("total_withdraw").getAsString());
        assertEquals("45", tds.get("total_tds_paid").getAsString());
        int[] views = {R.id.tvOpeningBlance, R.id.dialog_tv_total_deposit, R.id.dialog_tv_total_withdrawals,
                R.id.dialog_tv_net_winnings, R.id.dialog_tv_total_paid_tsd, R.id.dialog_tv_msg_effective_date};
        String[] keys = {"opening_balance", "total_deposit", "total_withdraw", "net_winning", "total_tds_paid", "msg_effective_date"};
        for (int i = 0; i < views.length; i++) {
            // Each field must show its key's value exactly as the server sends it. The key names
            // the failing field.
            assertEquals(keys[i], tds.get(keys[i]).getAsString(), ((TextView) d.findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void addCashPaysThroughPhonePeAndTheWalletGrowsOnlyWhenPaid() {
        String id = newUser(40, 0, 0, 0);
        WalletActivity w = wallet(id);
        w.findViewById(R.id.add_cash).performClick();
        AddCashActivity add = Host.follow(w, AddCashActivity.class);
        assertEquals("₹ 40.0", text(add, R.id.current_balance_tv));
        EditText amount = add.findViewById(R.id.wallet_ed_balance);
        // An amount of 0 must be rejected on the screen itself, before any payment screen starts.
        amount.setText("0");
        add.findViewById(R.id.btnProceed).performClick();
        assertEquals("Please enter amount", amount.getError().toString());
        assertNull(shadowOf(add).peekNextStartedActivity());

        RecyclerView presets = add.findViewById(R.id.choose_amount_rv);
        // The second preset fills in 200.
        presets.getChildAt(1).performClick();
        assertEquals("200", amount.getText().toString());
        ((EditText) add.findViewById(R.id.enterPromod)).setText("KUPPI10");
        add.findViewById(R.id.btnProceed).performClick();
        PaymentActivity pay = Host.follow(add, PaymentActivity.class);
        assertEquals("₹ 200", text(pay, R.id.amount_tv));
        RecyclerView gateways = pay.findViewById(R.id.cust_list_query);
        Host.waitFor(() -> gateways.getChildCount() == 1);
        View gateway = gateways.getChildAt(0);
        assertEquals("UPI / Cards / Netbanking", text(gateway, R.id.gatewaye_name));

        gateway.performClick();
        Host.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        returnTo(pay, Host.follow(pay, StandInPaymentActivity.class));
        Host.waitFor(() -> "Payment failed, nothing was added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the payment screen open and the deposit at 40.
        assertFalse(pay.isFinishing());
        assertEquals(40, server.user(id).get("add_cash").getAsDouble(), 0);

        PhonePe.setPaidForTest(true);
        // The same gateway row is clicked again once PhonePe pays, showing that a retry after a
        // failure works.
        gateway.performClick();
        Host.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        returnTo(pay, Host.follow(pay, StandInPaymentActivity.class));
        Host.waitFor(pay::isFinishing);
        assertEquals("Rs 200 added to your wallet with Rs 20 bonus", ShadowToast.getTextOfLatestToast());
        // The deposit grows from 40 to 240, and the 20 bonus goes into cash_bonus, not into the
        // deposit.
        assertEquals(240, server.user(id).get("add_cash").getAsDouble(), 0);
        assertEquals(20, server.user(id).get("cash_bonus").getAsDouble(), 0);
        // The payment screen's result is passed on to the add-cash screen, which must then close
        // with RESULT_OK.
        returnTo(add, pay);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    private WithdrawActivity openWithdraw(WalletActivity w) {
        w.findViewById(R.id.requestLayout).performClick();
        return Host.follow(w, WithdrawActivity.class);
    }

    @Test
    public void aWithdrawalIsHeldAndListedAsPending() {
        String id = newUser(0, 0, 0, 250);
        WalletActivity w = wallet(id);
        WithdrawActivity wd = openWithdraw(w);
        ((EditText) wd.findViewById(R.id.wallet_ed_balance)).setText("200");
        wd.findViewById(R.id.bankBtn).performClick();
        // The bank option is picked before submitting. The held transaction's message must name
        // BANK.
        wd.findViewById(R.id.submit).performClick();
        Host.waitFor(wd::isFinishing);
        assertEquals("Withdraw request of Rs 200 received", ShadowToast.getTextOfLatestToast());
        // The 200 is taken from the winnings as soon as the request is held: 250 − 200 leaves 50.
        assertEquals(50, server.user(id).get("cash_winning").getAsDouble(), 0);
        List<JsonElement> txns = server.transactions(id).asList();
        // The newest transaction is expected last in the server's list.
        JsonObject held = txns.get(txns.size() - 1).getAsJsonObject();
        assertEquals("WITHDRAW_REQUEST PENDING 200.0", held.get("txn_type").getAsString() + " " + held.get("state").getAsString() + " " + held.get("txn_amt"));
        assertTrue(held.get("txn_msg").getAsString().startsWith("Withdraw to BANK"));

        WithdrawActivity again = openWithdraw(w);
        RecyclerView list = again.findViewById(R.id.recylerView);
        Host.waitFor(() -> list.getChildCount() == 1);
        // The row text has two spaces after the rupee sign, and the assertion must keep them.
        assertEquals("Withdraw request of ₹  200.0", text(list.getChildAt(0), R.id.view_list_tran_amount));
        assertEquals("PENDING", text(list.getChildAt(0), R.id.view_list_tran_status));
    }

    @Test
    public void aWithdrawalOverTheWinningsOrUnderTheMinimumIsRefused() {
        String id = newUser(0, 0, 0, 250);
        WithdrawActivity wd = openWithdraw(wallet(id));
        RecyclerView presets = wd.findViewById(R.id.choose_amount_rv);
        // The first preset is 300, above the 250 in winnings.
        presets.getChildAt(0).performClick();
        assertEquals("300", ((EditText) wd.findViewById(R.id.wallet_ed_balance)).getText().toString());
        wd.findViewById(R.id.submit).performClick();
        // Counting toasts makes each wait end on its own refusal. Waiting for the text alone would
        // pass at once the second time.
        Host.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        ((EditText) wd.findViewById(R.id.wallet_ed_balance)).setText("50");
        wd.findViewById(R.id.submit).performClick();
        Host.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(wd.isFinishing());
        assertEquals(250, server.user(id).get("cash_winning").getAsDouble(), 0);
        // A refusal must not create any transaction, not even a failed one.
        assertEquals(0, server.transactions(id).size());
    }

    @Test
    public void eachHistoryTabListsTheUsersTransactionsOfItsKind() throws Exception {
        String id = newUser(0, 0, 0, 300);
        // A payment order and its successful add_cash_v1 call stand in for a completed deposit
        // made outside the app.
        String order = post("create_payment_order", "user_id=" + id + "&amount=100&promocode=KUPPI10").get("order_id").getAsString();
        post("add_cash_v1", "order_id=" + order + "&user_id=" + id + "&amount=100&status=SUCCESS");
        joinAndWin(id, 2);
        // This withdrawal sends no withdraw_type, unlike the one the screen sends.
        post("withdraw_request", "user_id=" + id + "&amount=150");
        WalletActivity w = wallet(id);
        w.findViewById(R.id.activity_my_account_tran_history).performClick();
        TransactionHistoryActivity h = Host.follow(w, TransactionHistoryActivity.class);
        ViewPager pager = h.findViewById(R.id.viewPager);
        TabLayout tabs = h.findViewById(R.id.tabLayoutStatus);
        Host.waitFor(() -> tabs.getTabCount() == 5);

        String[] types = {"ALL", "WINNING_AMOUNT", "DEPOSIT", "WITHDRAW_REQUEST", "BONUS"};
        String[] titles = {"All ", "Winnings", "Deposit", "Withdraw", "Bonus"};
        for (int i = 0; i < types.length; i++) {
            tabs.getTabAt(i).select();
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            List<String> expected = new ArrayList<>();
            for (JsonElement t : server.transactions(id)) {
                JsonObject o = t.getAsJsonObject();
                if (i == 0 || o.get("txn_type").getAsString().equals(types[i])) {
                    // Inserting at the front reverses the server's order. Each tab must therefore
                    // list its transactions in the reverse of the server's order.
                    expected.add(0, "TxnId : " + o.get("txn_id").getAsString() + " " + o.get("txn_type").getAsString());
                }
            }
            // The "All" tab must hold exactly five transactions and every filtered tab at least
            // one, so an empty tab cannot pass by matching an empty list.
            assertTrue(types[i], i == 0 ? expected.size() == 5 : expected.size() >= 1);
            // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's id plus the
            // position. That tag is how page i's fragment is found here.
            Fragment page = h.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            RecyclerView rows = page.getView().findViewById(R.id.cust_list_query);
            // Each page loads its rows from the server, so the test waits for the expected count
            // before comparing the rows.
            Host.waitFor(() -> rows.getChildCount() == expected.size());
            List<String> shown = new ArrayList<>();
            for (int r = 0; r < rows.getChildCount(); r++) {
                shown.add(text(rows.getChildAt(r), R.id.view_list_tran_id) + " " + text(rows.getChildAt(r), R.id.txn_type));
            }
            assertEquals(types[i], expected, shown);
        }
    }

    @Test
    public void addCashCountsABonusAndWinningsNeverStoredAsZero() {
        Host.signIn(newUser(40, 0, 5, 0));
        Profile.getProfile().setCashBonus(""); // as on an account that never stored them
        Profile.getProfile().setWinningAmount("");
        AddCashActivity add = Host.launch(AddCashActivity.class, new Intent());
        // The displayed balance is 40 deposit + 5 referral, with the blank bonus and winnings
        // counted as 0. If blanks were not read as zero, this would not show 45.0.
        assertEquals("₹ 45.0", text(add, R.id.current_balance_tv));
    }
}
