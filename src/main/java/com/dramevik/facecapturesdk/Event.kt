package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

internal data class Event(
    @SerializedName("eventType")
    val eventType: CaptureEventType,
    @SerializedName("data")
    val data: Any
) {
    /**
     * This string is built by hand and says Event, so log output does not depend on the
     * class name.
     */
    override fun toString(): String = "Event(eventType=$eventType, data=$data)"
}
