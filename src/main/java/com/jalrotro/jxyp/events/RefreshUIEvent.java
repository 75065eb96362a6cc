package com.jalrotro.jxyp.events;

/**
 * Asks the open pages to reload; type 1 follows a login.
 */
public class RefreshUIEvent extends UIBaseEvent {
    private int type;

    public RefreshUIEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
