/*
 * Two-state flag mapped to integer codes, with ON as 1 and OFF as 0.
 */
package com.dramevik.facecapturesdk;

/**
 * On-Off flag.
 */
public enum OnOffFlag {
    ON(1),
    OFF(0);

    public final int code;

    OnOffFlag(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
