/*
 * Holds four String values for a sports type (id, type, slug and logo URL) as public fields with
 * matching accessors. It implements Serializable so instances can pass through Java serialization.
 */
package com.norvodex.kuppi.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field makes bytes written earlier fail to deserialize.
 */
public class GamePlayerModel implements Serializable {

    public String sports_type_id;
    public String sports_type;
    public String slug;
    public String logo_url;

    public GamePlayerModel(String sports_type_id, String sports_type, String slug, String logo_url) {
        this.sports_type_id = sports_type_id;
        this.sports_type = sports_type;
        this.slug = slug;
        this.logo_url = logo_url;
    }

    public String getSports_type_id() {
        return sports_type_id;
    }

    public void setSports_type_id(String sports_type_id) {
        this.sports_type_id = sports_type_id;
    }

    public String getSports_type() {
        return sports_type;
    }

    public void setSports_type(String sports_type) {
        this.sports_type = sports_type;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
}
