/*
 * A UIBaseEvent carrying one int type, read back through getType.
 */
package com.jalrotro.jxyp.events;

public class FragmentRefreshEvent extends UIBaseEvent {
    private int type;

    public FragmentRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
