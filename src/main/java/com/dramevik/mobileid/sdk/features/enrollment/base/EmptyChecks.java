package com.dramevik.mobileid.sdk.features.enrollment.base;

/**
 * Passes 0 to InternalStep, which discards it.
 */
public final class EmptyChecks extends InternalStep {
    public EmptyChecks() {
        super(0);
    }
}
