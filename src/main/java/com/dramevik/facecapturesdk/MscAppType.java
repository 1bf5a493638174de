package com.dramevik.facecapturesdk;

/**
 * MSC application type.
 */
public enum MscAppType {
    /**
     * Face application.
     */
    MSC_APP_FACE;

    /**
     * Every instance carries code 2.
     */
    public final int code = 2;
    public final int getCode() {
        return this.code;
    }
}
