/*
 * Carries the details of one league for a user as mutable state, and implements Serializable so
 * whole instances can be written and read back through Java serialization. Values arrive either
 * through the thirteen-argument constructor, which copies a subset of its arguments into fields,
 * or through the no-argument constructor followed by setters. Several fields are public or
 * package-private and can be written directly, bypassing their setters, and no accessor validates
 * or converts a value. The serialized version id is computed from the class structure, so adding,
 * removing or retyping members stops earlier serialized instances from being read back.
 */
package com.norvodex.kuppi.models;

import java.io.Serializable;

public class LeagueDetails implements Serializable {
    private String slug,tournament_status,icon,league_status,display_dt;
    /**
     * Boxed Double, so it is null until set and must be checked before unboxing.
     */
    private Double user_winning_amount;
    /**
     * Public, so other code can assign it directly as well as through setImage.
     */
    public String image;

    /**
     * Package-private primitives, so classes in this package can read or write them directly. Both
     * start at 0.0.
     */
    double cashBonus,referralBonus;
    private String top_prize;

    public String getTop_prize() {
        return top_prize;
    }

    public void setTop_prize(String top_prize) {
        this.top_prize = top_prize;
    }





    public String getTournament_status() {
        return tournament_status;
    }

    public String getDisplay_dt() {
        return display_dt;
    }

    public void setDisplay_dt(String display_dt) {
        this.display_dt = display_dt;
    }

    public void setTournament_status(String tournament_status) {
        this.tournament_status = tournament_status;
    }

    public String getIs_played() {
        return is_played;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    private String is_played;

    public String getWinning_amount_str() {
        return winning_amount_str;
    }

    public void setWinning_amount_str(String winning_amount_str) {
        this.winning_amount_str = winning_amount_str;
    }

    private String winning_amount_str;

    public String getContest_joined() {
        return contest_joined;
    }

    public void setContest_joined(String contest_joined) {
        this.contest_joined = contest_joined;
    }

    private String contest_joined;

    public int getMaxTeams() {
        return maxTeams;
    }

    public void setMaxTeams(int maxTeams) {
        this.maxTeams = maxTeams;
    }

    /**
     * Stored as an int here, while LeagueDataItem keeps maxTeams as a string.
     */
    private int maxTeams;

    public String getMytime() {
        return mytime;
    }

    public void setMytime(String mytime) {
        this.mytime = mytime;
    }

    private String mytime;

    public int getJoined_count() {
        return joined_count;
    }

    public void setJoined_count(int joined_count) {
        this.joined_count = joined_count;
    }

    /**
     * A value of 0 covers both no joins and a count that was never set, and the class does not
     * tell them apart. It is kept separately from the string fields league_joined_count and
     * contest_joined.
     */
    private int joined_count;

    /**
     * Leaves every field at its Java default, so the caller fills the object through setters or
     * direct field writes.
     */
    public LeagueDetails() {
    }

    /**
     * Copies leagueId, quizId, quiz_type_id, leagueName, leagueType, winningAmount,
     * entryfeeAmount, start_time, end_time, image and spotleft into their fields. All other
     * fields, including the status strings and the bonuses, keep their defaults until set.
     */
    public LeagueDetails(int leagueId, String quizId, String quiz_type_id, String leagueName,
                         String leagueType, String winningAmount, String contest_size,
                         String winner, String entryfeeAmount, String start_time, String end_time,
                         String image, int spotleft) {
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.leagueType = leagueType;
        this.winningAmount = winningAmount;

        this.entryfeeAmount = entryfeeAmount;
        this.start_time = start_time;
        this.end_time = end_time;
        this.contestSize = contestSize;
        this.joinStatus = joinStatus;
        this.quiz_type_id = quiz_type_id;
        this.image = image;
        this.spotleft = spotleft;
        this.quizId = quizId;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    private String start_time;
    private String end_time;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads and writes quiz_type_id despite the accessor name, so getSportsId returns the same
     * value that was passed as quiz_type_id to the constructor.
     */
    public String getSportsId() {
        return quiz_type_id;
    }

    public void setSportsId(String quiz_type_id) {
        this.quiz_type_id = quiz_type_id;
    }

    private String quiz_type_id;

    public String getLeague_joined_count() {
        return league_joined_count;
    }

    public void setLeague_joined_count(String league_joined_count) {
        this.league_joined_count = league_joined_count;
    }

    private String league_joined_count;

    public String getWinners() {
        return winners;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    /**
     * Public, so it can be assigned directly without going through setWinners.
     */
    public String winners;

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    private int leagueId;

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    private String leagueName;

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    private String leagueType;

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getEntryfeeAmount() {
        return entryfeeAmount;
    }

    public void setEntryfeeAmount(String entryfeeAmount) {
        this.entryfeeAmount = entryfeeAmount;
    }

    public int getSpotleft() {
        return spotleft;
    }

    public void setSpotleft(int spotleft) {
        this.spotleft = spotleft;
    }

    public int getContestSize() {
        return contestSize;
    }

    public void setContestSize(int contestSize) {
        this.contestSize = contestSize;
    }

    /**
     * winningAmount, entryfeeAmount and contestSize are public and may be written directly, while
     * spotleft is private and only changes through setSpotleft or the constructor. contestSize
     * starts at 0.
     */
    public String winningAmount;
    public String entryfeeAmount;
    private int spotleft;
    public int contestSize;

    public boolean isJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(boolean joinStatus) {
        this.joinStatus = joinStatus;
    }

    private boolean joinStatus;

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    private String joinedDate;

    public String getInningTypes() {
        return inningTypes;
    }

    public void setInningTypes(String inningTypes) {
        this.inningTypes = inningTypes;
    }

    private String inningTypes;

    public String getSlabId() {
        return slabId;
    }

    public void setSlabId(String slabId) {
        this.slabId = slabId;
    }

    private String slabId;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Written through setShow and read through isShow, and it starts as false.
     */
    private boolean isShow;

    public int getJoined_id() {
        return joined_id;
    }

    public void setJoined_id(int joined_id) {
        this.joined_id = joined_id;
    }

    /**
     * An int here, so a join id that was never set reads as 0.
     */
    private int joined_id;

    public boolean isMultiJoined() {
        return isMultiJoined;
    }

    public void setMultiJoined(boolean multiJoined) {
        isMultiJoined = multiJoined;
    }

    /**
     * A boolean flag here, whereas LeagueDataItem keeps multiJoined as a string.
     */
    private boolean isMultiJoined;

    public boolean isConfirmContest() {
        return isConfirmContest;
    }

    public void setConfirmContest(boolean confirmContest) {
        isConfirmContest = confirmContest;
    }

    private boolean isConfirmContest;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLeague_status() {
        return league_status;
    }

    public void setLeague_status(String league_status) {
        this.league_status = league_status;
    }

    /**
     * Returns the stored Double unchanged, which may be null.
     */
    public Double getUser_winning_amount() {
        return user_winning_amount;
    }

    public void setUser_winning_amount(Double user_winning_amount) {
        this.user_winning_amount = user_winning_amount;
    }

    public double getCashBonus() {
        return cashBonus;
    }

    public void setCashBonus(double cashBonus) {
        this.cashBonus = cashBonus;
    }

    public double getReferralBonus() {
        return referralBonus;
    }

    public void setReferralBonus(double referralBonus) {
        this.referralBonus = referralBonus;
    }
    public String getLeagueTypeName() {
        return leagueTypeName;
    }

    public void setLeagueTypeName(String leagueTypeName) {
        this.leagueTypeName = leagueTypeName;
    }

    private String leagueTypeName;

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    private String quizId;

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    /**
     * A primitive, unlike the string is_played above. The two fields are set through different
     * setters, and neither setter updates the other.
     */
    private boolean isPlayed;
}
