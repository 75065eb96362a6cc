/*
 * Carries no fields; its class alone is the message to receivers.
 */
package com.jalrotro.jxyp.events;

public class ConfirmReceiveProductEvent extends UIBaseEvent {
}
