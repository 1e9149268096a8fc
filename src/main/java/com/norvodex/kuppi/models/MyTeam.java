/*
 * Holds one joined team row. The constructor fills eleven values, the quiz id and user id are
 * filled afterwards through setters, and getters read them back for display. Every field is a
 * String or an int, and both serialize, so the object can travel in a bundle.
 */
package com.norvodex.kuppi.models;

import java.io.Serializable;

/**
 * One team that joined a league. Serializable because LeaderBoardFragment receives the list
 * through its arguments bundle. Rank, points and amounts stay as text.
 */
public class MyTeam implements Serializable {
    private int id;
    private String league_id;
    private String team_name;
    private String photo;
    private String user_team_name;
    private String user_name;
    private String rank;
    private String points;
    private String winning_amount;
    private String contest_status;
    private String winning_amount_str;
    /**
     * Not constructor arguments; null until their setters run.
     */
    private String quiz_id;
    private String user_id;

    /**
     * id is the only int argument; the other ten Strings must keep this order, since a swap
     * compiles.
     */
    public MyTeam(int id, String league_id, String team_name, String photo, String user_team_name,
                  String user_name, String rank, String points, String winning_amount,
                  String contest_status, String winning_amount_str) {
        this.id = id;
        this.league_id = league_id;
        this.team_name = team_name;
        this.photo = photo;
        this.user_team_name = user_team_name;
        this.user_name = user_name;
        this.rank = rank;
        this.points = points;
        this.winning_amount = winning_amount;
        this.contest_status = contest_status;
        this.winning_amount_str = winning_amount_str;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_team_name() {
        return user_team_name;
    }

    /**
     * Rank is text, so comparing two ranks as strings puts "10" before "2"; parse them first to
     * sort by number.
     */
    public String getRank() {
        return rank;
    }

    public String getPoints() {
        return points;
    }

    /**
     * Returns winning_amount, not winning_amount_str.
     */
    public String getWinning_amount() {
        return winning_amount;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
