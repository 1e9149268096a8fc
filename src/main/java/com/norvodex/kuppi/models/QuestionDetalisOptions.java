/*
 * Mutable holder for one answer option: its id, its text and whether it is the right choice, all
 * set by the constructor and changeable through setters.
 */
package com.norvodex.kuppi.models;

public class QuestionDetalisOptions {
    private String choice_id;
    /**
     * True marks this option as right; nothing here checks how many options of a question are
     * marked.
     */
    private boolean is_right_choice;
    private String choice;

    public QuestionDetalisOptions(String choice_id, boolean is_right_choice, String choice) {
        this.choice_id = choice_id;
        this.is_right_choice = is_right_choice;
        this.choice = choice;
    }

    public String getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(String choice_id) {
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
}
