/*
 * Holds one state entry that the constructor sets once, with no setters; a spinner shows getState,
 * while the server value is the int from getId.
 */
package com.norvodex.kuppi.models;

/**
 * One entry of the server's state list, shown by StateAdapter in the profile and PAN spinners.
 * The id is what gets sent back to the server as the state.
 */
public class State {
    private int id;
    private String state;
    private String slug;

    public State(int id, String state, String slug) {
        this.id = id;
        this.state = state;
        this.slug = slug;
    }

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
