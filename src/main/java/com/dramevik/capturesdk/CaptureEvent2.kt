package com.dramevik.capturesdk

data class CaptureEvent2(val eventType: EventType2,
                         val data: Any
) {
    override fun toString() = "Event(eventType=$eventType, data=$data)"
}
