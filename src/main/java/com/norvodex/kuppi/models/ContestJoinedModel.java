/*
 * Describes one contest a user has joined, as a bean whose fields are public and also reachable
 * through getters and setters. Both paths read and write the same storage, so a direct field write
 * is seen by the next getter call. Every value, including sizes, fees, rank and points, is a
 * String stored without parsing or checks.
 */
package com.norvodex.kuppi.models;

public class ContestJoinedModel {

    /**
     * Public and non-final, so any code holding the object can change these values without going
     * through a setter.
     */
    public String league_id;
    public String status;
    public String type;
    public String name;
    public String winning_amount;
    public String contest_size;
    public String winner;
    public String entry_fees;
    public String user_winning;
    public String rank;
    public String points;
    /**
     * The constructor does not take this value, so it stays null until setSports_type is called or
     * the field is assigned directly.
     */
    public String sports_type;

    /**
     * The eleven arguments are positional and all Strings, so the compiler cannot catch two
     * swapped values, for example entry_fees passed where winning_amount belongs.
     */
    public ContestJoinedModel(String league_id, String status, String type, String name, String winning_amount,  String contest_size, String winner, String entry_fees, String user_winning, String rank, String points) {
        this.league_id = league_id;
        this.status = status;
        this.type = type;
        this.name = name;
        this.winning_amount = winning_amount;
        this.contest_size = contest_size;
        this.winner = winner;
        this.entry_fees = entry_fees;
        this.user_winning = user_winning;
        this.rank = rank;
        this.points = points;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWinning_amount() {
        return winning_amount;
    }

    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    public String getContest_size() {
        return contest_size;
    }

    public void setContest_size(String contest_size) {
        this.contest_size = contest_size;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getEntry_fees() {
        return entry_fees;
    }

    public void setEntry_fees(String entry_fees) {
        this.entry_fees = entry_fees;
    }

    public String getUser_winning() {
        return user_winning;
    }

    public void setUser_winning(String user_winning) {
        this.user_winning = user_winning;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getSports_type() {
        return sports_type;
    }

    public void setSports_type(String sports_type) {
        this.sports_type = sports_type;
    }
}
