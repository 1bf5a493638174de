/*
 * Enum with two constants, REMOTE and LOCAL, and an empty constructor; it holds no other state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum ConfigSource {
    REMOTE,

    LOCAL;

    ConfigSource() {
    }
}
