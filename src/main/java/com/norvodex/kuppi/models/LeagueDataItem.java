/*
 * Holds one league or contest entry as plain mutable state: each field is private with its own
 * getter and setter pair, and no accessor validates, converts or links one field to another. Most
 * amounts, counts and dates are kept as strings exactly as they were set, so callers must parse
 * them before doing arithmetic or comparisons. A new instance starts with null strings, false
 * flags, zero numbers and a null isJoined, and keeps those values until a setter is called.
 */
package com.norvodex.kuppi.models;

public class LeagueDataItem {

    private String id;
    private String slug;
    private String name;
    private String typeid;
    private String autoAdjust;
    /**
     * Primitive flag, so it reads false until set. It is a separate value from the nullable
     * isJoined further down, and setting one does not change the other.
     */
    private boolean joinStatus;
    /**
     * Kept independently of leagueJoinedCount and legueDataCount. No setter keeps these counts in
     * step, so a caller must set whichever one it later reads.
     */
    private String joinedCount;
    private String joinedId;
    /**
     * Contest size and spots left are both strings, so a value such as "10" must be parsed before
     * subtracting to get the number of joined places. Nothing here checks that spotLeft is no
     * larger than contestSize.
     */
    private String contestSize;
    private String spotLeft;
    private String winningAmount;
    /**
     * Text form kept alongside winningAmount. The two are set separately, so one can change
     * without the other.
     */
    private String winningAmountStr;
    private String startDt;
    private String endDt;
    private String display_dt;
    private String type;
    private String typeName;
    /**
     * Stays 0 until setContest_count is called, so 0 also stands for a count that was never set.
     */
    private int contest_count;

    private String image;
    private String entryFees;
    private String commission;
    /**
     * winnersPer and winningPer are two separate fields with separate accessors, and neither is
     * derived from the other.
     */
    private String winnersPer;
    private String winningPer;
    private String quizId;

    private String winner;

    /**
     * Primitive that defaults to false. It is written through setLeagueVisible and read through
     * isLeagueVisible.
     */
    private boolean isLeagueVisible;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getContest_count() {
        return contest_count;
    }

    public void setContest_count(int contest_count) {
        this.contest_count = contest_count;
    }

    public boolean isJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(boolean joinStatus) {
        this.joinStatus = joinStatus;
    }

    public boolean isLeagueVisible() {
        return isLeagueVisible;
    }

    public void setLeagueVisible(boolean leagueVisible) {
        isLeagueVisible = leagueVisible;
    }

    public String getLegueDataCount() {
        return legueDataCount;
    }

    public void setLegueDataCount(String legueDataCount) {
        this.legueDataCount = legueDataCount;
    }

    private String legueDataCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getDisplay_dt() {
        return display_dt;
    }

    public void setDisplay_dt(String display_dt) {
        this.display_dt = display_dt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getQuizTypeName() {
        return quizTypeName;
    }

    public void setQuizTypeName(String quizTypeName) {
        this.quizTypeName = quizTypeName;
    }

    /**
     * Declares both created and quizTypeName in one statement, and each starts as null.
     */
    private String created,quizTypeName;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWinningAmountStr() {
        return winningAmountStr;
    }

    public void setWinningAmountStr(String winningAmountStr) {
        this.winningAmountStr = winningAmountStr;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getContestSize() {
        return contestSize;
    }

    public void setContestSize(String contestSize) {
        this.contestSize = contestSize;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getEntryFees() {
        return entryFees;
    }

    public void setEntryFees(String entryFees) {
        this.entryFees = entryFees;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    private String multiJoined;

    public String getMultiJoined() {
        return multiJoined;
    }

    public void setMultiJoined(String multiJoined) {
        this.multiJoined = multiJoined;
    }

    private String cancelContest;

    public String getCancelContest() {
        return cancelContest;
    }

    public void setCancelContest(String cancelContest) {
        this.cancelContest = cancelContest;
    }

    public String getAutoAdjust() {
        return autoAdjust;
    }

    public void setAutoAdjust(String autoAdjust) {
        this.autoAdjust = autoAdjust;
    }


    public String getStripColor() {
        return stripColor;
    }

    public void setStripColor(String stripColor) {
        this.stripColor = stripColor;
    }

    private String stripColor;

    public String getWinnersPer() {
        return winnersPer;
    }

    public void setWinnersPer(String winnersPer) {
        this.winnersPer = winnersPer;
    }

    public String getWinningPer() {
        return winningPer;
    }

    public void setWinningPer(String winningPer) {
        this.winningPer = winningPer;
    }

    /*
    * leagues
    * */

    private String topPrize;
    /**
     * Distinct from the winner field above. Both are strings that are set independently.
     */
    private String winners;

    public String getTopPrize() {
        return topPrize;
    }

    public void setTopPrize(String topPrize) {
        this.topPrize = topPrize;
    }

    public String getMaxTeams() {
        return maxTeams;
    }

    public void setMaxTeams(String maxTeams) {
        this.maxTeams = maxTeams;
    }

    public String getWinners() {
        return winners;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * Kept as a string here, whereas LeagueDetails stores its maxTeams as an int, so copying a
     * value between the two needs a parse.
     */
    private String maxTeams;
    private String leagueName;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Primitive double, so the value starts at 0.0 and can never be null.
     */
    private double maxCashBonusUsed;


    /**
     * Returns the primitive boxed as a Double, so the result is never null and unboxing it cannot
     * fail.
     */
    public Double getMaxCashBonusUsed() {
        return maxCashBonusUsed;
    }

    public void setMaxCashBonusUsed(double maxCashBonusUsed) {
        this.maxCashBonusUsed = maxCashBonusUsed;
    }

    /**
     * Boxes the primitive maxReferralBonusUsed, so this also returns 0.0 rather than null when the
     * value was never set.
     */
    public Double getMaxReferralBonusUsed() {
        return maxReferralBonusUsed;
    }

    public void setMaxReferralBonusUsed(double maxReferralBonusUsed) {
        this.maxReferralBonusUsed = maxReferralBonusUsed;
    }

    private double maxReferralBonusUsed;

    /**
     * Stored as a string rather than a boolean, so the caller decides which text counts as played.
     */
    public String getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(String isPlayed) {
        this.isPlayed = isPlayed;
    }

    private String isPlayed;

    public String getSpotLeft() {
        return spotLeft;
    }

    public void setSpotLeft(String spotLeft) {
        this.spotLeft = spotLeft;
    }

    public String getLeagueJoinedCount() {
        return leagueJoinedCount;
    }

    public void setLeagueJoinedCount(String leagueJoinedCount) {
        this.leagueJoinedCount = leagueJoinedCount;
    }

    private String leagueJoinedCount;

    /**
     * May return null when setIsJoined was never called or was passed null, so using the result in
     * a condition needs a null check before unboxing.
     */
    public Boolean getIsJoined() {
        return isJoined;
    }

    public void setIsJoined(Boolean isJoined) {
        this.isJoined = isJoined;
    }

    /**
     * Boxed Boolean, unlike joinStatus, so it has three states: true, false and unset (null).
     */
    private Boolean isJoined ;

    public String getJoinedId() {
        return joinedId;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }

    public String getJoinedCount() {
        return joinedCount;
    }

    public void setJoinedCount(String joinedCount) {
        this.joinedCount = joinedCount;
    }

}
