/*
 * Formats the time remaining before a start timestamp, recomputed from the current clock on every
 * call, so callers refresh it by calling again.
 */
package com.norvodex.kuppi.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown text to a contest's start time.
 */
public class MatchCountDown {

    /**
     * Time left until startTime ("yyyy-MM-dd HH:mm:ss", device time zone), as e.g.
     * "26h 04m 09s". Once the start has passed, or when the text does not parse, returns
     * "Timeout".
     */
    public static String getCountTimeDownTime(String startTime) {
        long left;
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTime);
            left = start.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            left = 0;
        }
        if (left <= 0) {
            return "Timeout";
        }
        // Sub-second remainders are dropped, and hours are not folded into days. For example,
        // 93,849,000 ms gives 93,849 s, which is 26h (93,600), 04m (240) and 09s.
        long seconds = left / 1000;
        return String.format(Locale.US, "%02dh %02dm %02ds", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
