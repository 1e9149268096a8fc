/*
 * Pairs a promo code with its banner image URL; both are set once in the constructor and only read
 * afterwards through the two getters.
 */
package com.norvodex.kuppi.models;

/**
 * A promo code offered on the add cash screen, with the banner image that advertises it.
 */
public class Promocodes {
    private String promocode;
    private String bannerUrl;

    public Promocodes(String promocode, String bannerUrl) {
        this.promocode = promocode;
        this.bannerUrl = bannerUrl;
    }

    public String getPromocode() {
        return promocode;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }
}
