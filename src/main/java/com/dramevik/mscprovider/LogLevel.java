/*
 * Log levels with codes running from DEBUG at 0 up to ERROR at 3; the declaration order differs
 * from the code order.
 */
package com.dramevik.mscprovider;

public enum LogLevel {
    DEBUG(0),

    ERROR(3),

    INFO(1),

    WARNING(2);

    public final int code;

    private LogLevel(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
