/*
 * Ranks a requirement as disabled, enabled or mandatory, with codes 0, 1 and 2.
 */
package com.dramevik.mscprovider;

public enum RequirementLevel {
    DISABLED(0),
    ENABLED(1),
    MANDATORY(2);

    public final int code;

    RequirementLevel(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
