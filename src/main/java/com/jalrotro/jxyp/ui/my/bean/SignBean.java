/*
 * Holds a user's sign-in state: level, sign count, points figures, an image link and an int flag,
 * is_signed, that isSigned turns into a boolean. Every other member is a plain getter or setter.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class SignBean {

    /*
     * 签到跟用户有关
     * */
    private int levle;
    /**
     * last_sign_time and the two points fields are long rather than int, so they hold values
     * beyond the int range without overflow.
     */
    private long last_sign_time;
    private int sign_times;
    private long membership_points;
    private long need_points;
    private String img_url;
    private int is_signed;

    /**
     * Returns true only when is_signed is exactly 1. Values of 0, 2 or -1, and the default 0 of a
     * field never set, all give false; getIs_signed returns the raw number instead.
     */
    public boolean isSigned() {
        return 1 == is_signed;
    }

    public int getLevle() {
        return levle;
    }

    public void setLevle(int levle) {
        this.levle = levle;
    }

    public long getLast_sign_time() {
        return last_sign_time;
    }

    public void setLast_sign_time(long last_sign_time) {
        this.last_sign_time = last_sign_time;
    }

    public int getSign_times() {
        return sign_times;
    }

    public void setSign_times(int sign_times) {
        this.sign_times = sign_times;
    }

    public long getMembership_points() {
        return membership_points;
    }

    public void setMembership_points(long membership_points) {
        this.membership_points = membership_points;
    }

    public long getNeed_points() {
        return need_points;
    }

    public void setNeed_points(long need_points) {
        this.need_points = need_points;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

}
