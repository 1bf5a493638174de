/*
 * Enum of event attribute keys, each tied to a fixed string. getValue returns the same string as
 * the public value field, and two of those strings contain spaces.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum EventKey {

    TYPE("type"),
    RESULT("result"),
    SCORE("score"),
    EXCEPTION("exception type"),
    EXCEPTION_DETAILS("exception details");

    public final String value;

    EventKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
