/*
 * A UIBaseEvent with no data; receivers tell it apart by its class alone.
 */
package com.jalrotro.jxyp.events;

public class AuthenticationPassEvent extends UIBaseEvent {
}
