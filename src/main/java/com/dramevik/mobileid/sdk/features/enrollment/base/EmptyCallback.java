/*
 * Implements AnalyticsConfig with a run method that does nothing when called.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class EmptyCallback implements AnalyticsConfig {

    @Override
    public final void run() {
    }

}
