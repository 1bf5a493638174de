/*
 * Maps feature on and off to codes with ENABLED as 0 and DISABLED as 1, the reverse of
 * RequirementLevel's numbering.
 */
package com.dramevik.mscprovider;

public enum FeatureState {
    DISABLED(1),
    ENABLED(0);

    public final int code;

    FeatureState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
