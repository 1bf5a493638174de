/*
 * Two-state switch with the codes OFF 3 and ON 2, returned by getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Switch state.
 */
public enum SwitchState {
    OFF(3),
    ON(2);

    public final int code;

    SwitchState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
