/*
 * Holds one answer choice for a question: its text, a numeric id and whether it is the right
 * answer. The two-argument constructor leaves choice_id at 0, so callers that need an id must set
 * it afterwards with setChoice_id.
 */
package com.norvodex.kuppi.models;

public class Options {
    public Options(int choice_id, boolean is_right_choice, String choice) {
        this.choice_id = choice_id;
        this.is_right_choice = is_right_choice;
        this.choice = choice;
    }

    public Options(String choice, boolean is_right_choice) {
        this.choice = choice;
        this.is_right_choice = is_right_choice;
    }

    public int getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
    }

    public boolean isIs_right_choice() {
        return is_right_choice;
    }

    public void setIs_right_choice(boolean is_right_choice) {
        this.is_right_choice = is_right_choice;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    private int choice_id;

    private boolean is_right_choice;
    private String choice;
}
