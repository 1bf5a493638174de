/*
 * Links capture events into attempt groups by remembering the last event and when it was seen.
 */
package com.dramevik.facecapturesdk

import java.util.UUID
import java.util.concurrent.TimeUnit

/** Groups consecutive attempts & auto‑increments attempt numbers. */
class SessionTracker {
    private var lastEvent: RemoteFaceCaptureEvent? = null
    private var lastEventTime: Long? = null
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(30)

    fun attachSession(event: RemoteFaceCaptureEvent): RemoteFaceCaptureEvent {
        // The group continues only when the previous event was not a success and is under 30
        // minutes old; a failure numbered 1 seen ten minutes ago gives 2.
        val recent = allNonNull(lastEventTime, lastEvent) &&
                lastEvent?.result != ResultStatus.SUCCESS &&
                System.currentTimeMillis() - lastEventTime!! < timeoutMillis
        val attemptGroup = if (recent) lastEvent!!.attemptGroupUuid else UUID.randomUUID().toString()
        val attemptNumber = if (recent) lastEvent!!.attemptNumber + 1 else 1
        // The stored copy is what is returned and becomes the base for the next call.
        lastEvent = event.copy(attemptGroupUuid = attemptGroup, attemptNumber = attemptNumber)
        lastEventTime = System.currentTimeMillis()
        return lastEvent!!
    }
}
