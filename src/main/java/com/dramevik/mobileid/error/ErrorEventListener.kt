/*
 * Forwards every event from the event bus to an error handler: subscribe opens a bus channel and
 * drains it on an IO-backed scope, switching to the main thread for each event, and cancel closes
 * that channel.
 */
package com.dramevik.mobileid.error

import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.event.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * The scope uses a SupervisorJob, so a failure in one child coroutine does not cancel the scope's
 * other children.
 */
class ErrorEventListener(
    private val eventBus: EventBus,
    private val errorHandler: EventHandler
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log by LoggerFactory()

    /**
     * Null until subscribe runs, so cancel before subscribe does nothing.
     */
    private var subscription: ReceiveChannel<Event>? = null

    fun subscribe() {
        log.d("subscribe")

        subscription = eventBus.subscribe()
        launch {
            subscription?.consumeEach {
                withContext(Dispatchers.Main) {
                    errorHandler.handle(it)
                }
            }
        }
    }

    fun cancel() {
        log.d("Cancel subscriptions")

        subscription?.cancel()
    }
}
