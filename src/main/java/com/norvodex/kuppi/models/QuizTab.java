/*
 * Serializable holder for one quiz tab's name, slug, contest count, prize total, numeric id and
 * banner, each with a getter and setter. The contest count and prize total are kept as text, not
 * numbers.
 */
package com.norvodex.kuppi.models;

import java.io.Serializable;

public class QuizTab implements Serializable {
    private String name;
    private int id;
    private String slug;
    private String total_contest;
    private String total_prize_amount;
    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * Sets name, slug, contest count and prize total only; id stays 0 and banner stays null until
     * setId and setBanner are called.
     */
    public QuizTab(String name, String slug, String total_contest, String total_prize_amount) {
        this.name = name;
        this.slug = slug;
        this.total_contest = total_contest;
        this.total_prize_amount = total_prize_amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTotal_contest() {
        return total_contest;
    }

    public void setTotal_contest(String total_contest) {
        this.total_contest = total_contest;
    }

    public String getTotal_prize_amount() {
        return total_prize_amount;
    }

    public void setTotal_prize_amount(String total_prize_amount) {
        this.total_prize_amount = total_prize_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
