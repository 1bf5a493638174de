/*
 * Callback that receives one message string per onMessage call.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface MessageCallback {
    public void onMessage(String message);
}
