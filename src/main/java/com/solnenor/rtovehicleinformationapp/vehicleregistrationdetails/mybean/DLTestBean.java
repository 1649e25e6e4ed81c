/*
 * Holds one practice-test question with its text, correct answer, optional image and list of
 * options. Only the user's chosen answer can change after construction.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

import java.util.List;

// One practice-test question: its options, the right answer and the answer the user picked
public class DLTestBean {

    private String qQuestion;
    private String qAnswer;
    /**
     * Starts as an empty string rather than null, so calling equals on it works even before the
     * user picks an option.
     */
    private String uAnswer = "";
    private String qImg;
    private List<String> qOptions;

    public DLTestBean(String qQuestion, String qAnswer, String qImg, List<String> qOptions) {
        this.qQuestion = qQuestion;
        this.qAnswer = qAnswer;
        this.qImg = qImg;
        this.qOptions = qOptions;
    }

    public String getqQuestion() {
        return qQuestion;
    }

    public String getqAnswer() {
        return qAnswer;
    }

    public String getuAnswer() {
        return uAnswer;
    }

    /**
     * Only setter in the class; it overwrites any earlier pick.
     */
    public void setuAnswer(String uAnswer) {
        this.uAnswer = uAnswer;
    }

    public String getqImg() {
        return qImg;
    }

    public List<String> getqOptions() {
        return qOptions;
    }
}
