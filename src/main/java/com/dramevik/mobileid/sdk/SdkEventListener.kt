package com.dramevik.mobileid.sdk

import com.dramevik.mid.sdk.events.EventType

/**
 * Receives every wallet SDK event ([EventType]) while it is added to the
 * [mid.sdk.core.service.EventRegistry].
 */
interface SdkEventListener {
    fun onEvent(event: EventType)
}
