/*
 * Notice summary for the VIP home: an unread count, a link, and the id and time that
 * UnreadMessageManager joins into its read key.
 */
package com.jalrotro.jxyp.ui.lend.bean;

public class VipMsgNoticeBean {
    private int unReadCount;
    private String noticeUrl;
    private String noticeId;
    private String noticeTime;

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTime() {
        return noticeTime;
    }
}
