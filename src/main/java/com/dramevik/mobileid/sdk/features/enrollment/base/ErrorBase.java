package com.dramevik.mobileid.sdk.features.enrollment.base;

public abstract class ErrorBase {
    /**
     * The int is ignored, and the no-arg constructor is used.
     */
    public ErrorBase(int i) {
        this();
    }

    public ErrorBase() {
    }
}
