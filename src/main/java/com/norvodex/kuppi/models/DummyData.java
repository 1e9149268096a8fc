/*
 * Immutable pair of an id and a URL: the constructor sets both, and only getters exist, whose
 * names differ from the fields.
 */
package com.norvodex.kuppi.models;

public class DummyData {
    private String dummy_id;
    private String dummy_url;

    public DummyData(String dummy_id, String dummy_url) {
        this.dummy_id = dummy_id;
        this.dummy_url = dummy_url;
    }

    public String getDummyId() {
        return dummy_id;
    }

    public String getDummyUrl() {
        return dummy_url;
    }
}
