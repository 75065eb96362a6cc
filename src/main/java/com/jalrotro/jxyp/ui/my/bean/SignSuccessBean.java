/*
 * Carries the values returned after a sign-in: level, last sign time, total and consecutive
 * sign-in day counts, a points balance and a signPoints figure. Each is a plain field with a
 * getter and setter. Int fields read 0 and long fields 0L when never set.
 */
package com.jalrotro.jxyp.ui.my.bean;

/**
 * 签到后服务器返回的bean
 */

public class SignSuccessBean {

    private int levle;
    private long last_sign_time;
    private int totalSignInDays;
    private long membership_points;
    private int continueSignInDays;

    public int getLevle() {
        return levle;
    }

    public void setLevle(int levle) {
        this.levle = levle;
    }

    public long getMembership_points() {
        return membership_points;
    }

    public void setMembership_points(long membership_points) {
        this.membership_points = membership_points;
    }

    public long getLast_sign_time() {
        return last_sign_time;
    }

    public void setLast_sign_time(long last_sign_time) {
        this.last_sign_time = last_sign_time;
    }

    public int getTotalSignInDays() {
        return totalSignInDays;
    }

    public void setTotalSignInDays(int totalSignInDays) {
        this.totalSignInDays = totalSignInDays;
    }

    public int getContinueSignInDays() {
        return continueSignInDays;
    }

    public void setContinueSignInDays(int continueSignInDays) {
        this.continueSignInDays = continueSignInDays;
    }

    /**
     * signPoints is declared at the end of the class, after these accessors. Like the other int
     * fields it reads 0 when never set.
     */
    public int getSignPoints() {
        return signPoints;
    }

    public void setSignPoints(int signPoints) {
        this.signPoints = signPoints;
    }

    private int signPoints;
}
