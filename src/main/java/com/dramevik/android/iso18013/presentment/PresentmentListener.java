/*
 * Receives presentment callbacks: start, a response with session keys and engagement, success, or
 * an int error code.
 */
package com.dramevik.android.iso18013.presentment;

public interface PresentmentListener {

    void onStarted();
    void onResponse(SessionKeys sessionKeys, DeviceEngagement deviceEngagement);
    void onSuccess();
    void onError(int code);

}
