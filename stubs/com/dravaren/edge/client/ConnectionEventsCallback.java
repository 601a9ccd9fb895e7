/*
 * Stand-in for the Dravaren Edge client library (outside code that can't be had here):
 * the listener that a Connection hands its events to.
 */
package com.dravaren.edge.client;

public abstract class ConnectionEventsCallback {
    public static final int CONNECTED = 0;
    public static final int CLOSED = 1;

    public abstract void onEvent(int event);
}
