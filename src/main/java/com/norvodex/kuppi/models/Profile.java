/*
 * Keeps the signed-in user's profile and wallet balances in the Android shared preference file
 * "login_logout", reached through one lazily created Profile instance. Each getter reads its key
 * through Utility on every call and copies the result into the matching field, so the fields only
 * mirror the last read. Each setter writes its string straight to the file and leaves the fields
 * alone. The balance methods combine four stored amounts: add cash, winnings, referral cash and
 * cash bonus. When joining a contest, the two bonus parts are capped at a percentage of the entry
 * fee. clearProfile drops the instance and empties the file.
 */
package com.norvodex.kuppi.models;

import android.text.TextUtils;

import com.norvodex.kuppi.utility.Utility;

public class Profile {

    /**
     * Shared instance handed out by getProfile; null until the first call and again after
     * clearProfile.
     */
    private static Profile profile = null;

    /**
     * These fields hold no state of their own: getters overwrite them with the stored value before
     * returning it, and setters never assign them, so a value passed to a setter appears only on
     * the next getter call.
     */
    private String UserId;
    private String Name;
    private String sportsId;
    private String EmailID;
    private String Phone;
    private String Photo;
    private String referralID;
    private String team_name;
    private String gender;
    private String dob;
    private String address;
    private String city;
    private String state;
    private String stateId;
    private String country;
    private String pincode;
    private Double walletAmount = 0.0;
    /**
     * Starting value that getAddCash keeps and returns if the stored text cannot be parsed, so a
     * bad first read yields 0.0.
     */
    private Double addCash = 0.0;
    private Double referralCash = 0.0;
    private Double cashBonus = 0.0;
    private Double winningAmount = 0.0;
    private String sessionKey;
    private String fcmToken;

    public Profile() {
    }

    /**
     * Sets the four fields only and writes nothing to the preference file; a later getName,
     * getEmailID, getPhone or getPhoto replaces these values with what is stored.
     */
    public Profile(String name, String emailId, String phone, String photo) {
        Name = name;
        EmailID = emailId;
        Phone = phone;
        Photo = photo;
    }

    /**
     * Creates the instance on the first call; later calls return the same object until
     * clearProfile resets it. Since the data lives in the preference file, a fresh instance after
     * clearing still sees whatever is stored by then.
     */
    public static Profile getProfile() {
        if (profile == null) {
            profile = new Profile();
        }
        return profile;
    }

    /**
     * Empties "login_logout" only when an instance exists; if getProfile has not been called since
     * start or since the last clear, the file is left as it is. Every stored key goes with it,
     * including session keys and the badge count.
     */
    public static void clearProfile() {
        if (profile != null) {
            profile = null;
            Utility.clearSharedPreferenceFile("login_logout");
        }
    }

    public String getUserId() {
        UserId = Utility.getDataFromSharedPreference("login_logout", "user_id");
        return UserId;
    }

    public void setUserId(String UserId) {
        Utility.setDataInSharedPreference("login_logout", "user_id", UserId);
    }

    public String getsportsId() {
        sportsId = Utility.getDataFromSharedPreference("login_logout", "sports_Id");
        return sportsId;
    }

    public void setsportsId(String sportsId) {
        Utility.setDataInSharedPreference("login_logout", "sports_Id", sportsId);
    }

    public String getName() {
        Name = Utility.getDataFromSharedPreference("login_logout", "name");
        return Name;
    }

    public void setName(String name) {
        Utility.setDataInSharedPreference("login_logout", "name", name);
    }

    public String getEmailID() {
        EmailID = Utility.getDataFromSharedPreference("login_logout", "email");
        return EmailID;
    }

    public void setEmailID(String EmailID) {
        Utility.setDataInSharedPreference("login_logout", "email", EmailID);
    }

    public String getPhone() {
        Phone = Utility.getDataFromSharedPreference("login_logout", "phone");
        return Phone;
    }

    public void setPhone(String Phone) {
        Utility.setDataInSharedPreference("login_logout", "phone", Phone);
    }

    public String getPhoto() {
        Photo = Utility.getDataFromSharedPreference("login_logout", "photo");
        return Photo;
    }

    public void setPhoto(String photo) {
        Utility.setDataInSharedPreference("login_logout", "photo", photo);
    }

    public String getReferralID() {
        referralID = Utility.getDataFromSharedPreference("login_logout", "referralID");
        return referralID;
    }

    public void setReferralID(String referralID) {
        Utility.setDataInSharedPreference("login_logout", "referralID", referralID);
    }

    public String getTeam_name() {
        team_name = Utility.getDataFromSharedPreference("login_logout", "team_name");
        return team_name;
    }

    public void setTeam_name(String team_name) {
        Utility.setDataInSharedPreference("login_logout", "team_name", team_name);
    }

    public String getGender() {
        gender = Utility.getDataFromSharedPreference("login_logout", "gender");
        return gender;
    }

    public void setGender(String gender) {
        Utility.setDataInSharedPreference("login_logout", "gender", gender);
    }

    public String getDob() {
        dob = Utility.getDataFromSharedPreference("login_logout", "dob");
        return dob;
    }

    public void setDob(String dob) {
        Utility.setDataInSharedPreference("login_logout", "dob", dob);
    }

    public String getAddress() {
        address = Utility.getDataFromSharedPreference("login_logout", "address");
        return address;
    }

    public void setAddress(String address) {
        Utility.setDataInSharedPreference("login_logout", "address", address);
    }

    public String getCity() {
        city = Utility.getDataFromSharedPreference("login_logout", "city");
        return city;
    }

    public void setCity(String city) {
        Utility.setDataInSharedPreference("login_logout", "city", city);
    }

    public String getState() {
        state = Utility.getDataFromSharedPreference("login_logout", "state");
        // A stored literal "null" in any letter case, such as "NULL", becomes an empty string
        // before returning; getStateId does the same for "state_id".
        if(state.equalsIgnoreCase("null"))
            state = "";

        return state;
    }

    public void setState(String state) {
        Utility.setDataInSharedPreference("login_logout", "state", state);
    }

    public String getStateId() {
        stateId = Utility.getDataFromSharedPreference("login_logout", "state_id");
        if(stateId.equalsIgnoreCase("null"))
            stateId = "";

        return stateId;
    }

    public void setStateId(String stateId) {
        Utility.setDataInSharedPreference("login_logout", "state_id", stateId);
    }

    public String getCountry() {
        country = Utility.getDataFromSharedPreference("login_logout", "country");
        return country;
    }

    public void setCountry(String country) {
        Utility.setDataInSharedPreference("login_logout", "country", country);
    }

    /**
     * Returns the raw stored text rather than a boolean, so the result is whatever string
     * setTeamNameEditableFlag last wrote.
     */
    public String isTeamNameEditable() {
        return Utility.getDataFromSharedPreference("login_logout", "isTeamNameEditable");
    }

    public void setTeamNameEditableFlag(String isTeamNameEditable) {
        Utility.setDataInSharedPreference("login_logout", "isTeamNameEditable", isTeamNameEditable);
    }

    public String getPincode() {
        pincode = Utility.getDataFromSharedPreference("login_logout", "pincode");
        return pincode;
    }

    public void setPincode(String pincode) {
        Utility.setDataInSharedPreference("login_logout", "pincode", pincode);
    }

    /**
     * Sums add cash, winnings, referral cash and cash bonus, then rounds through
     * Utility.roundDoubleValue with 2 as the place count. The "walletAmount" key written by
     * setWalletAmount is not read here. For example, 100.0 + 25.5 + 10.0 + 4.25 gives 139.75.
     */
    public Double getWalletAmount() {
        double addCashValue = getAddCash();
        double referralBonusValue = getReferralBonus();
        double totalBonus = addCashValue + getWinningAmount() + referralBonusValue + getCashBonus();
        return Utility.roundDoubleValue(totalBonus, 2);
    }

    /**
     * maxCashBonus and maxReferralBonus are percentages of contest_fee. Each bonus counts only up
     * to its cap, while add cash and winnings count in full. With fee 50, maxCashBonus 10 and
     * maxReferralBonus 20, the caps are 5.0 and 10.0. A cash bonus of 3.0 counts as 3.0, and a
     * referral of 15.0 counts as 10.0. With add cash 20.0 and winnings 0, the result is 33.0.
     */
    public Double getWalletAmountforJoinContest(double contest_fee, double maxCashBonus, double maxReferralBonus) {

        double maxCashBonusValue = maxCashBonus * contest_fee / 100;
        double maxReferralBonusValue = maxReferralBonus * contest_fee / 100;

        // A negative difference means the stored bonus is below its cap, so the whole bonus is
        // used; zero or positive picks the cap, which for zero is the same number.
        double differneceCash = getCashBonus() - maxCashBonusValue;
        double differenceReferral = getReferralBonus() - maxReferralBonusValue;
        double totalBonus;
        totalBonus = (differneceCash < 0 ? getCashBonus() : maxCashBonusValue)
                + (differenceReferral < 0 ? (getReferralBonus()) : maxReferralBonusValue)
                + getAddCash() + getWinningAmount();

        return Utility.roundDoubleValue(totalBonus, 2);
    }

    /**
     * Applies the same capping as getWalletAmountforJoinContest but returns only the two capped
     * bonus parts; with the numbers traced there it gives 3.0 + 10.0 = 13.0.
     */
    public Double getCashBonusforJoinContest(double contest_fee, double maxCashBonus, double maxReferralBonus) {

        double maxCashBonusValue = maxCashBonus * contest_fee / 100;
        double maxReferralBonusValue = maxReferralBonus * contest_fee / 100;

        double differneceCash = getCashBonus() - maxCashBonusValue;
        double differenceReferral = getReferralBonus() - maxReferralBonusValue;
        double totalBonus;
        totalBonus = (differneceCash < 0 ? getCashBonus() : maxCashBonusValue)
                + (differenceReferral < 0 ? (getReferralBonus()) : maxReferralBonusValue);

        return Utility.roundDoubleValue(totalBonus, 2);
    }

    public void setWalletAmount(String walletAmount) {
        Utility.setDataInSharedPreference("login_logout", "walletAmount", walletAmount);
    }

    /**
     * Parses the stored text on each call; on NumberFormatException the stack trace is printed and
     * the value from the last good parse (0.0 at first) is returned.
     */
    public Double getAddCash() {

        try {
            addCash = Double.valueOf(Utility.getDataFromSharedPreference("login_logout", "addCash"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return addCash;
    }

    public void setAddCash(String addCash) {
        Utility.setDataInSharedPreference("login_logout", "addCash", addCash);
    }

    /**
     * An empty stored value counts as 0.00, as in getReferralBonus; non-numeric text still throws
     * NumberFormatException.
     */
    public Double getCashBonus() {
        String bonus = Utility.getDataFromSharedPreference("login_logout", "cashBonus");
        cashBonus = TextUtils.isEmpty(bonus) ? 0.00 : Double.valueOf(bonus);
        return cashBonus;
    }

    /*--------------- Referral-----------*/
    public void setReferralCash(String referralCash) {
        Utility.setDataInSharedPreference("login_logout", "referralCash", referralCash);
    }

    /**
     * Reads the "referralCash" key written by setReferralCash; empty text counts as 0.00, and
     * non-numeric text throws NumberFormatException from Double.valueOf.
     */
    public Double getReferralBonus() {
        String referral = Utility.getDataFromSharedPreference("login_logout", "referralCash");
        if (TextUtils.isEmpty(referral)) {
            referralCash = 0.00;
        } else {
            referralCash = Double.valueOf(referral);
        }
        return referralCash;
    }

    public void setCashBonus(String cashBonus) {
        Utility.setDataInSharedPreference("login_logout", "cashBonus", cashBonus);
    }

    /**
     * An empty stored value counts as 0.00 and non-numeric text throws NumberFormatException, as
     * in getCashBonus. Returns a primitive double, unlike the other balance getters.
     */
    public double getWinningAmount() {
        String winning = Utility.getDataFromSharedPreference("login_logout", "winningAmount");
        winningAmount = TextUtils.isEmpty(winning) ? 0.00 : Double.valueOf(winning);
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        Utility.setDataInSharedPreference("login_logout", "winningAmount", winningAmount);
    }

    /**
     * Static, so it needs no instance; it uses the "session_key" key, which differs from the
     * "session_id" key behind getSesstionNewKey and setsessionNewKey.
     */
    public static String getSessionKey() {
        return Utility.getDataFromSharedPreference("login_logout", "session_key");
    }

    public static void setSessionKey(String sessionKey) {
        Utility.setDataInSharedPreference("login_logout", "session_key", sessionKey);
    }

    /**
     * Increments rather than sets: reads the current count, adds one and stores it back as text,
     * so a stored "4" becomes "5" and an empty value becomes "1".
     */
    public void setBadgeCount() {
        int badgeCount = getBadgeCount();
        badgeCount++;
        Utility.setDataInSharedPreference("login_logout", "badge_count", badgeCount + "");

    }

    /**
     * Empty stored text counts as 0; other non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getBadgeCount() {
        String badgeCount = Utility.getDataFromSharedPreference("login_logout", "badge_count");
        return Integer.parseInt(TextUtils.isEmpty(badgeCount) ? "0" : badgeCount);
    }

    /**
     * Stores "0" rather than removing the key, so getBadgeCount then parses 0.
     */
    public void clearBadgeCount() {
        Utility.setDataInSharedPreference("login_logout", "badge_count", "0");
    }

    /**
     * Caches into the sessionKey field even though it reads "session_id", not the "session_key"
     * key used by the static getSessionKey.
     */
    public String getSesstionNewKey() {
        sessionKey = Utility.getDataFromSharedPreference("login_logout", "session_id");
        return sessionKey;
    }

    public void setsessionNewKey(String sessionKey) {
        Utility.setDataInSharedPreference("login_logout", "session_id", sessionKey);
    }

    public String getFcmToken() {
        fcmToken = Utility.getDataFromSharedPreference("login_logout", "fcmToken");
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        Utility.setDataInSharedPreference("login_logout", "fcmToken", fcmToken);
    }

    public String getUserCatagiri() {
        return Utility.getDataFromSharedPreference("login_logout", "cetagiri");
    }

    public void setUserCatagiri(String userCatagiri) {
        Utility.setDataInSharedPreference("login_logout", "cetagiri", userCatagiri);
    }
}
