/*
 * Holds one leaderboard record from the constructor's nine values and exposes its id, winner
 * count, description and series name; nothing changes after construction.
 */
package com.norvodex.kuppi.models;

/**
 * One leaderboard of a type (weekly, monthly or deposit). Every value is kept as text.
 */
public class Leaderboard {
    private String lbId;
    private String type;
    private String seriesId;
    /**
     * Winner count stays text; parse it before counting, e.g. Integer.parseInt("3") gives 3, and
     * non-numeric text throws NumberFormatException.
     */
    private String win_count;
    private String start_dt;
    private String end_dt;
    private String description;
    private String min_amount;
    private String series_name;

    /**
     * All nine arguments are String, so callers must keep this positional order; a swap is not
     * caught at compile time.
     */
    public Leaderboard(String lbId, String type, String seriesId, String win_count, String start_dt,
                       String end_dt, String description, String min_amount, String series_name) {
        this.lbId = lbId;
        this.type = type;
        this.seriesId = seriesId;
        this.win_count = win_count;
        this.start_dt = start_dt;
        this.end_dt = end_dt;
        this.description = description;
        this.min_amount = min_amount;
        this.series_name = series_name;
    }

    public String getLbId() {
        return lbId;
    }

    public String getWin_count() {
        return win_count;
    }

    public String getDescription() {
        return description;
    }

    public String getSeries_name() {
        return series_name;
    }
}
