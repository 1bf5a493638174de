/*
 * A SessionResult subclass that adds nothing; it only calls the parent's no-argument constructor.
 */
package com.dramevik.mscprovider;

public final class DefaultSession extends SessionResult {
    public DefaultSession() {
        super();
    }
}
