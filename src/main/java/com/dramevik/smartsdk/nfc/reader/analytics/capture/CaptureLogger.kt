package com.dramevik.smartsdk.nfc.reader.analytics.capture

import com.dramevik.smartsdk.nfc.reader.analytics.LoggingManager
import com.dramevik.smartsdk.nfc.reader.analytics.event.Event

class CaptureLogger {

    companion object {
        private var INSTANCE: CaptureLogger? = null
        fun getInstance(): CaptureLogger {
            if (null == INSTANCE) {
                INSTANCE = CaptureLogger()
            }
            return INSTANCE!!
        }
    }

    fun logCaptureEvent(data: Any) {
        LoggingManager.saveEvent(Event(data))
    }
}
