/*
 * Holds the details of one quiz contest as a plain mutable bean. The constructor fills the quiz
 * name, both ids, the start time and the joined-user count, and every other field is filled later
 * through its setter. Nothing is validated or derived, and each getter returns exactly what was
 * last stored, so a field that was never set reads back as null.
 */
package com.norvodex.kuppi.models;

public class ContestDetails {
    private String quiz_name;
    private int quiz_id;
    private int quiz_type_id;
    private String matchStartTime;
    /**
     * This count and the amounts below are kept as text, so a caller that needs arithmetic must
     * parse them and handle a value that is null or not numeric.
     */
    private String total_joined_user;
    private String total_contest;
    private String status;
    private String display_time;
    /**
     * Both fields are declared on one line, and the constructor sets neither, so each stays null
     * until its setter is called.
     */
    private String prize_pool,wining_amount;

    /**
     * Kept as a String rather than a boolean, so any check on it has to compare against whatever
     * text the caller stored.
     */
    private String is_played;
    private String tournament_status;

    public String getTournament_status() {
        return tournament_status;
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

    /**
     * Only these five values are required up front; quiz_id and quiz_type_id are primitives, so
     * unlike the String fields they can never be null.
     */
    public ContestDetails(String quiz_name, int quiz_id, int quiz_type_id, String matchStartTime, String total_joined_user) {
        this.quiz_name = quiz_name;
        this.quiz_id = quiz_id;
        this.quiz_type_id = quiz_type_id;
        this.matchStartTime = matchStartTime;
        this.total_joined_user = total_joined_user;
    }

    public String getWining_amount() {
        return wining_amount;
    }

    public void setWining_amount(String wining_amount) {
        this.wining_amount = wining_amount;
    }

    public String getDisplay_time() {
        return display_time;
    }

    public void setDisplay_time(String display_time) {
        this.display_time = display_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrize_pool() {
        return prize_pool;
    }

    public void setPrize_pool(String prize_pool) {
        this.prize_pool = prize_pool;
    }

    public String getQuiz_name() {
        return quiz_name;
    }

    public void setQuiz_name(String quiz_name) {
        this.quiz_name = quiz_name;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(int quiz_id) {
        this.quiz_id = quiz_id;
    }

    public int getQuiz_type_id() {
        return quiz_type_id;
    }

    public void setQuiz_type_id(int quiz_type_id) {
        this.quiz_type_id = quiz_type_id;
    }

    public String getTotal_joined_user() {
        return total_joined_user;
    }

    public void setTotal_joined_user(String total_joined_user) {
        this.total_joined_user = total_joined_user;
    }

    public String getTotal_contest() {
        return total_contest;
    }

    public void setTotal_contest(String total_contest) {
        this.total_contest = total_contest;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }
}
