/*
 * Bridges EventBus to a callback: subscribe opens a bus subscription and drains it in an IO
 * coroutine, and cancel closes that subscription, which ends the loop.
 */
package com.dramevik.mobileid.common.events

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

class EventBusHelper(private val eventBus: EventBus) {

    private var subscription: ReceiveChannel<Event>? = null
    private val job: CompletableJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Subscribe to events from [eventBus]
     */
    fun subscribe(handleUpdateEvent: (Event) -> Unit) {
        subscription = eventBus.subscribe()
        ioScope.launch {
            subscription?.consumeEach {
                // Each event is handed over on the main thread, and the loop waits for the
                // callback to finish before it takes the next event.
                withContext(Dispatchers.Main) {
                    handleUpdateEvent(it)
                }
            }
        }
    }

    /**
     * Cancel event subscription
     */
    fun cancel() {
        subscription?.cancel()
    }
}
