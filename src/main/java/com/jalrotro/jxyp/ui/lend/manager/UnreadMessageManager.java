/*
 * One shared instance answers whether a notice is read by looking up one boolean for each pair of
 * id and time.
 */
package com.jalrotro.jxyp.ui.lend.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrotro.jxyp.app.App;

/**
 * Keeps the notices marked read (id and time) in SharedPreferences; any other notice is unread.
 */
public class UnreadMessageManager {
    private static UnreadMessageManager instance;

    public static synchronized UnreadMessageManager getInstance() {
        if (instance == null) {
            instance = new UnreadMessageManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("notice_read", Context.MODE_PRIVATE);
    }

    public void markRead(String noticeId, String noticeTime) {
        // The key joins id and time, so id "a" with time "b" gives "a|b". A notice that keeps its
        // id but gets a new time counts as unread again.
        sp().edit().putBoolean(noticeId + "|" + noticeTime, true).apply();
    }

    public boolean isUnread(String noticeId, String noticeTime) {
        return !sp().getBoolean(noticeId + "|" + noticeTime, false);
    }
}
