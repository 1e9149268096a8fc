/*
 * Holds one league record for the league list. The constructor stores the thirty-five values the
 * server sent, and getters read back the ones the list shows. Two fields live outside the
 * constructor: display_dt, filled by setDisplay_dt, and joinStatus, filled by setJoinStatus.
 */
package com.norvodex.kuppi.models;

/**
 * One league of a league type, as listed by ViewMoreActivity. Amounts, sizes and counts are kept
 * as the text the server sent; only the two bonus percentages and is_joined are typed.
 */
public class ViewMore {
    private String id;
    private String quiz_id;
    private String start_dt;
    private String end_dt;
    private String created;
    private String type;
    private String type_name;
    private String quiz_type_name;
    private String name;
    private String winning_amount_str;
    private String winning_amount;
    private String contest_size;
    private String winner;
    private String entry_fees;
    private String commission;
    private String multi_joined;
    private String cancel_contest;
    private String auto_adjust;
    private String strip_color;
    private String winners_per;
    private String winning_per;
    private String top_prize;
    private String max_teams;
    private String winners;
    private String league_name;
    private String slug;
    private String image;
    /**
     * The two bonus limits are Double objects and may be null; unboxing a null one, as in double d
     * = item.getMax_cash_bonus_used(), throws NullPointerException.
     */
    private Double max_cash_bonus_used;
    private Double max_referral_bonus_used;
    private String is_played;
    private String spot_left;
    private String league_joined_count;
    /**
     * Boolean, not boolean, so it can be null; a condition such as if (item.getIs_joined()) throws
     * NullPointerException when it is.
     */
    private Boolean is_joined;
    private String joined_id;
    private String joined_count;
    private String display_dt;
    /**
     * Set after a successful join. Kept apart from is_joined, which only the next reload updates.
     */
    private boolean joinStatus;

    /**
     * Arguments follow the field order from id to joined_count, leaving out display_dt and
     * joinStatus. Thirty-two of them are String, so two swapped text values compile and go
     * unnoticed.
     */
    public ViewMore(String id, String quiz_id, String start_dt, String end_dt, String created,
                    String type, String type_name, String quiz_type_name, String name,
                    String winning_amount_str, String winning_amount, String contest_size,
                    String winner, String entry_fees, String commission, String multi_joined,
                    String cancel_contest, String auto_adjust, String strip_color,
                    String winners_per, String winning_per, String top_prize, String max_teams,
                    String winners, String league_name, String slug, String image,
                    Double max_cash_bonus_used, Double max_referral_bonus_used, String is_played,
                    String spot_left, String league_joined_count, Boolean is_joined,
                    String joined_id, String joined_count) {
        this.id = id;
        this.quiz_id = quiz_id;
        this.start_dt = start_dt;
        this.end_dt = end_dt;
        this.created = created;
        this.type = type;
        this.type_name = type_name;
        this.quiz_type_name = quiz_type_name;
        this.name = name;
        this.winning_amount_str = winning_amount_str;
        this.winning_amount = winning_amount;
        this.contest_size = contest_size;
        this.winner = winner;
        this.entry_fees = entry_fees;
        this.commission = commission;
        this.multi_joined = multi_joined;
        this.cancel_contest = cancel_contest;
        this.auto_adjust = auto_adjust;
        this.strip_color = strip_color;
        this.winners_per = winners_per;
        this.winning_per = winning_per;
        this.top_prize = top_prize;
        this.max_teams = max_teams;
        this.winners = winners;
        this.league_name = league_name;
        this.slug = slug;
        this.image = image;
        this.max_cash_bonus_used = max_cash_bonus_used;
        this.max_referral_bonus_used = max_referral_bonus_used;
        this.is_played = is_played;
        this.spot_left = spot_left;
        this.league_joined_count = league_joined_count;
        this.is_joined = is_joined;
        this.joined_id = joined_id;
        this.joined_count = joined_count;
    }

    public String getId() {
        return id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getStart_dt() {
        return start_dt;
    }

    /**
     * Amount fields come back as text; convert them before arithmetic, e.g.
     * Double.parseDouble("49.5") gives 49.5, and empty or non-numeric text throws
     * NumberFormatException.
     */
    public String getWinning_amount() {
        return winning_amount;
    }

    public String getTop_prize() {
        return top_prize;
    }

    public String getContest_size() {
        return contest_size;
    }

    public String getEntry_fees() {
        return entry_fees;
    }

    /**
     * winners is a field separate from winner; this getter returns winners.
     */
    public String getWinners() {
        return winners;
    }

    public String getLeague_name() {
        return league_name;
    }

    public Double getMax_cash_bonus_used() {
        return max_cash_bonus_used;
    }

    public Double getMax_referral_bonus_used() {
        return max_referral_bonus_used;
    }

    /**
     * Spots left is text; Integer.parseInt("12") gives 12, and null or non-numeric text throws
     * NumberFormatException.
     */
    public String getSpot_left() {
        return spot_left;
    }

    public Boolean getIs_joined() {
        return is_joined;
    }

    /**
     * Null until setDisplay_dt runs, since the constructor does not set it; start_dt keeps the
     * server's text unchanged.
     */
    public String getDisplay_dt() {
        return display_dt;
    }

    public void setDisplay_dt(String display_dt) {
        this.display_dt = display_dt;
    }

    public void setJoinStatus(boolean joinStatus) {
        this.joinStatus = joinStatus;
    }
}
