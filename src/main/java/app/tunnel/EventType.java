/*
 * Categories a connection event can carry; ConnectionEvent compares them by identity.
 */
package app.tunnel;

public enum EventType {
    INFO,
    CONNECT,
    DISCONNECT,
    AUTH,
    DATA,
    ERROR,
    WARNING
}
