/*
 * Holds an int status and a RedGroupBean answer, both set once in the constructor and exposed only
 * through getters.
 */
package com.caldedor.look.bean;

public class GtpAnswerBean {
    private int status;
    private RedGroupBean answer;

    public GtpAnswerBean(int status, RedGroupBean answer) {
        this.status = status;
        this.answer = answer;
    }

    public int getStatus() {
        return status;
    }

    public RedGroupBean getAnswer() {
        return answer;
    }
}
