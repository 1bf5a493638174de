package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

internal data class Event2(
    @SerializedName("eventType")
    val eventType: CaptureEventType,
    @SerializedName("data")
    val data: Any
) {
    /**
     * This string is built by hand and says Event, not Event2, so log output does not show the
     * class name.
     */
    override fun toString(): String = "Event(eventType=$eventType, data=$data)"
}
