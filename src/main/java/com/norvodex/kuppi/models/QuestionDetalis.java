/*
 * Holds one quiz question together with a chosen choice and its answer time, all fixed by the
 * constructor with no setters for them. The options list is not set by the constructor and stays
 * null until setQuestions attaches a list of QuestionDetalisOptions.
 */
package com.norvodex.kuppi.models;

import java.util.List;

public class QuestionDetalis {
    private String quiz_id;
    private int question_id;
    private String quiz_type;
    private String question;
    private String choice_id;
    private String choice;
    private String answer_time;
    /**
     * Holds QuestionDetalisOptions entries; null until setQuestions is called.
     */
    private List<QuestionDetalisOptions> questions;

    public QuestionDetalis(String quiz_id, int question_id, String quiz_type, String question, String choice_id, String choice, String answer_time) {
        this.quiz_id = quiz_id;
        this.question_id = question_id;
        this.quiz_type = quiz_type;
        this.question = question;
        this.choice_id = choice_id;
        this.choice = choice;
        this.answer_time = answer_time;
    }

    public String getQuiz_id() {
        return quiz_id;
    }


    public int getQuestion_id() {
        return question_id;
    }


    public String getQuiz_type() {
        return quiz_type;
    }


    public String getQuestion() {
        return question;
    }


    public String getChoice_id() {
        return choice_id;
    }


    public String getChoice() {
        return choice;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public List<QuestionDetalisOptions> getQuestions() {
        return questions;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getQuestions.
     */
    public void setQuestions(List<QuestionDetalisOptions> questions) {
        this.questions = questions;
    }
}
