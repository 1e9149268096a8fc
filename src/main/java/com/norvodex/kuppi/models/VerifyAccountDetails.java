/*
 * Mutable holder for a user's verification details in five groups: PAN data, bank account data,
 * email and mobile status, Paytm mobile, and a verification type. Every field is a String with a
 * plain getter and setter and no other logic. There is no declared constructor, so each field is
 * null until its setter runs. Nothing here checks formats, compares fields or ties a status to the
 * data it covers.
 */
package com.norvodex.kuppi.models;

public class VerifyAccountDetails {

    //Pan details
    private String panNumber;
    private String panName;
    private String panDOB;
    private String panState;
    /**
     * Kept as text; nothing in this class loads or checks it.
     */
    private String panPhotoURL;
    /**
     * Free text; no set of allowed values is defined or checked here.
     */
    private String panVerifyStatus;

    //Bank Details
    private String bankVerifyStatus;
    private String bankName;
    /**
     * Stored separately from bankAccountNumber; no method here compares the two, so any match
     * check has to happen where they are set or read.
     */
    private String bankReAccountNumber;
    private String bankAccountNumber;
    /**
     * Stored exactly as given, with no format or length check.
     */
    private String bankIFCS;
    /**
     * Text as set by setBankProofPhoto; like panPhotoURL it is only stored and returned.
     */
    private String bankProofPhoto;
    private String accountType;

    //Email and mobile verification
    private String emailVerifyStatus;
    private String mobileVerifyStatus;

    //Paytm Mobile
    private String paytmMobileVerifyStatus;
    private String paytmMobile;

    /**
     * Sits outside the groups above; setting it changes no other field.
     */
    private String verification_type;

    public String getVerification_type() {
        return verification_type;
    }

    public void setVerification_type(String verification_type) {
        this.verification_type = verification_type;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getPanName() {
        return panName;
    }

    public void setPanName(String panName) {
        this.panName = panName;
    }

    public String getPanDOB() {
        return panDOB;
    }

    public void setPanDOB(String panDOB) {
        this.panDOB = panDOB;
    }

    public String getPanState() {
        return panState;
    }

    public void setPanState(String panState) {
        this.panState = panState;
    }

    public String getPanPhotoURL() {
        return panPhotoURL;
    }

    public void setPanPhotoURL(String panPhotoURL) {
        this.panPhotoURL = panPhotoURL;
    }

    public String getPanVerifyStatus() {
        return panVerifyStatus;
    }

    public void setPanVerifyStatus(String panVerifyStatus) {
        this.panVerifyStatus = panVerifyStatus;
    }

    public String getBankVerifyStatus() {
        return bankVerifyStatus;
    }

    public void setBankVerifyStatus(String bankVerifyStatus) {
        this.bankVerifyStatus = bankVerifyStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankReAccountNumber() {
        return bankReAccountNumber;
    }

    public void setBankReAccountNumber(String bankReAccountNumber) {
        this.bankReAccountNumber = bankReAccountNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankIFCS() {
        return bankIFCS;
    }

    public void setBankIFCS(String bankIFCS) {
        this.bankIFCS = bankIFCS;
    }

    public String getBankProofPhoto() {
        return bankProofPhoto;
    }

    public void setBankProofPhoto(String bankProofPhoto) {
        this.bankProofPhoto = bankProofPhoto;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getEmailVerifyStatus() {
        return emailVerifyStatus;
    }

    public void setEmailVerifyStatus(String emailVerifyStatus) {
        this.emailVerifyStatus = emailVerifyStatus;
    }

    public String getMobileVerifyStatus() {
        return mobileVerifyStatus;
    }

    public void setMobileVerifyStatus(String mobileVerifyStatus) {
        this.mobileVerifyStatus = mobileVerifyStatus;
    }

    public String getPaytmMobileVerifyStatus() {
        return paytmMobileVerifyStatus;
    }

    public void setPaytmMobileVerifyStatus(String paytmMobileVerifyStatus) {
        this.paytmMobileVerifyStatus = paytmMobileVerifyStatus;
    }

    public String getPaytmMobile() {
        return paytmMobile;
    }

    public void setPaytmMobile(String paytmMobile) {
        this.paytmMobile = paytmMobile;
    }
}
