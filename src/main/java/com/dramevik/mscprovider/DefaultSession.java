package com.dramevik.mscprovider;

public final class DefaultSession extends CaptureState3 {
    public DefaultSession() {
        super();
    }
}
