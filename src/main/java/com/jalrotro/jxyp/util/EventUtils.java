/*
 * Thin wrappers over the default EventBus. A subscriber registered here must later be
 * unregistered, or the bus keeps holding it, and registering the same object twice throws.
 */
package com.jalrotro.jxyp.util;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
