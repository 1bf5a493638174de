package com.dramevik.mscprovider;

public final class DefaultSession extends CaptureState3 {
    public DefaultSession() {
        // Starts the parent state with null in place of its constructor argument.
        super(null);
    }
}
