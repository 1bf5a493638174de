/*
 * Single-method callback that runs a parameterless action and returns nothing.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface ActionCallback {
    public void execute();
}
