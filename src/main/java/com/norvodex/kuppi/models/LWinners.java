/*
 * Holds one ranking row that the constructor sets once, with getters for points, rank, prize, name
 * and photo URL.
 */
package com.norvodex.kuppi.models;

/**
 * One row of a leaderboard ranking. Points, rank and prize are kept as the text the server sent.
 */
public class LWinners {
    private String id;
    private String points;
    private String rank;
    private String prize;
    private String gift;
    private String name;
    private String photo_url;

    /**
     * All seven arguments are String, so a swapped pair still compiles; keep the order id, points,
     * rank, prize, gift, name, photo_url.
     */
    public LWinners(String id, String points, String rank, String prize, String gift, String name, String photo_url) {
        this.id = id;
        this.points = points;
        this.rank = rank;
        this.prize = prize;
        this.gift = gift;
        this.name = name;
        this.photo_url = photo_url;
    }

    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public String getPrize() {
        return prize;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
