/*
 * Immutable log entry for the tunnel connection, stamped with the wall-clock time it was created.
 * equals, hashCode and toString compare and print all four fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionEvent {
    public final long timestamp;
    public final String message;
    public final EventType type;
    public final boolean isError;

    /**
     * This constructor always sets type to INFO, so events built through it differ only by
     * message, isError and creation time.
     */
    public ConnectionEvent(String message, boolean isError) {
        this.timestamp = System.currentTimeMillis();
        this.message = message;
        this.type = EventType.INFO;
        this.isError = isError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionEvent)) {
            return false;
        }
        ConnectionEvent connectionEvent = (ConnectionEvent) obj;
        if (this.timestamp != connectionEvent.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, connectionEvent.message)) {
            return false;
        }
        return this.type == connectionEvent.type && this.isError == connectionEvent.isError;
    }

    public final int hashCode() {
        // Folds timestamp, message, type and isError in that order with multiplier 31, covering
        // the same fields equals checks.
        return Boolean.hashCode(this.isError) + ((this.type.hashCode() + ((this.message.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ConnectionEvent(timestamp=" + this.timestamp + ", message=" + this.message + ", type=" + this.type + ", isError=" + this.isError + ")";
    }
}
