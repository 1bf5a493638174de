package com.dramevik.capturesdk

data class CaptureEvent(val eventType: EventType,
                         val data: Any
) {
    override fun toString() = "Event(eventType=$eventType, data=$data)"
}
