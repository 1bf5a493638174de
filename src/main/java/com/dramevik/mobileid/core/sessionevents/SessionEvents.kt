/*
 * Broadcasts session events to every current collector of events without ever suspending the
 * sender.
 */
package com.dramevik.mobileid.core.sessionevents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SessionEvents {

    /**
     * One buffered slot; send returns false while that slot is still full.
     */
    private val _events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<SessionEvent> = _events.asSharedFlow()

    fun send(timeoutEvent: SessionEvent) = _events.tryEmit(timeoutEvent)
}
