/*
 * Keeps fixed page URLs and a shared state list as static members. Each URL passes through
 * toServer at class load, so one system property can redirect every page. The property is read
 * once, at that point, so setting it later changes nothing.
 */
package com.norvodex.kuppi.utility;

import com.norvodex.kuppi.models.State;

import java.util.ArrayList;

public class ApiURL {

    /**
     * The system property "kuppi.server" (e.g. http://127.0.0.1:43210), read once. When set, every
     * request goes to that server instead of the host written in the URL.
     */
    private static final String SERVER = System.getProperty("kuppi.server");

    /**
     * SERVER is declared above these, so Java's in-order static initialization has set it before
     * any toServer call here; moving it below would leave these URLs on their written host.
     */
    public static final String URL_TERMS_CONDITION = toServer("https://kuppi.example/pages/terms_conditions.html");
    public static final String URL_PRIVACY_POLICY = toServer("https://kuppi.example/pages/privacy_policy.html");
    public static final String URL_FAQ = toServer("https://kuppi.example/pages/faq.html");
    public static final String URL_HOW_TO_PLAY = toServer("https://kuppi.example/pages/how_to_play.html");
    public static final String URL_POINT_SYSTEM = toServer("https://kuppi.example/pages/point_system.html");
    public static final String URL_RESPONSIBLE_GAMING = toServer("https://kuppi.example/pages/responsible_gaming.html");
    public static final String URL_ABOUT_US = toServer("https://kuppi.example/pages/about_us.html");
    public static final String URL_LEGALITIES = toServer("https://kuppi.example/pages/legalities.html");

    /**
     * States from the last verification-details reply. Screens share this list object, so it is
     * cleared and refilled in place, never replaced.
     */
    public static ArrayList<State> listState = new ArrayList<>();

    /**
     * Replaces the scheme, host and port of url with the configured server's, keeping path and
     * query: https://a.example/apiservice/x.php becomes http://127.0.0.1:43210/apiservice/x.php.
     * Returns url unchanged when no server is configured.
     */
    public static String toServer(String url) {
        int host = url.indexOf("://");
        // A URL without "://" is also returned as written.
        if (SERVER == null || SERVER.isEmpty() || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return SERVER + (path < 0 ? "" : url.substring(path));
    }
}
