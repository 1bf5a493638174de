/*
 * Reports an outcome either as a DeviceEngagement or as an int code.
 */
package com.dramevik.android.iso18013.presentment;

public interface ResultCallback {

    void onResult(DeviceEngagement platformEngagement);

    void onCode(int code);
}
