/*
 * Single event type whose Gson name and eventName string are both REMOTE_CAPTURE, so serialized
 * JSON and getEventName agree.
 */
package com.dramevik.facecapturesdk;

import com.google.gson.annotations.SerializedName;

/**
 * Event type of the capture.
 */
public enum CaptureEventType {
    @SerializedName("REMOTE_CAPTURE")
    REMOTE_CAPTURE;
    public final String eventName = "REMOTE_CAPTURE";

    public final String getEventName() {
        return eventName;
    }
}
