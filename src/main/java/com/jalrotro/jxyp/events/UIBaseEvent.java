/*
 * Empty common parent of the app's UI event classes.
 */
package com.jalrotro.jxyp.events;

public class UIBaseEvent {
}
