/*
 * Holds one banner record that the constructor sets once; with no setter, the values never change
 * afterwards, and getters read back name, type and bannerURL.
 */
package com.norvodex.kuppi.models;

/**
 * One home banner. name holds the banner image URL; type says what a tap opens, and bannerURL is
 * the link used by TELEGRAM banners.
 */
public class Banners {
    private int id;
    private String name;
    private String type;
    private String bannerURL;

    /**
     * Values are stored as given, with no null or format checks.
     */
    public Banners(int id, String name, String type, String bannerURL) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.bannerURL = bannerURL;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBannerURL() {
        return bannerURL;
    }
}
