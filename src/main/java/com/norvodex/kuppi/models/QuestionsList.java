/*
 * Holds one quiz question. The constructor sets its fixed details and setOptions attaches the
 * answer list afterwards, so build the question first and then add its options.
 */
package com.norvodex.kuppi.models;

import java.util.List;

/**
 * One quiz question with its answer options. The options are not a constructor argument and stay
 * null until setOptions.
 */
public class QuestionsList {
    private int question_id;
    private String quiz_id;
    private String question;
    private String status;
    private String created_dt;
    /**
     * Seconds allowed for this question.
     */
    private int question_time;
    /**
     * Options resolves to a class in this package, since there is no import for it.
     */
    private List<Options> options;

    public QuestionsList(int question_id, String quiz_id, String question, String status,
                         String created_dt, int question_time) {
        this.question_id = question_id;
        this.quiz_id = quiz_id;
        this.question = question;
        this.status = status;
        this.created_dt = created_dt;
        this.question_time = question_time;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The time is in seconds; a millisecond timer needs it times 1000, e.g. 20 becomes 20000.
     */
    public int getQuestion_time() {
        return question_time;
    }

    public List<Options> getOptions() {
        return options;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show here too.
     */
    public void setOptions(List<Options> options) {
        this.options = options;
    }
}
