package com.jalrotro.jxyp.events;

/**
 * Carries the full text of the default address.
 */
public class DefaultAddressEvent extends UIBaseEvent {
    private String address;

    public DefaultAddressEvent(String address) {
        this.address = address;
    }
}
