/*
 * Broadcasts events to every open subscription through a conflated broadcast channel, sending from
 * coroutines in its own supervised IO scope, so a subscriber sees only events sent after it
 * subscribes.
 */
package com.dramevik.mobileid.common.events

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext

class EventBus(loggerFactory: LoggerFactory) : CoroutineScope by eventBusScope() {
    private val log: Logger by loggerFactory

    private val channel = ConflatedBroadcastChannel<Event>()

    fun send(event: Event, context: CoroutineContext = coroutineContext) {
        log.v("Send event: $event")
        // The send runs in a new coroutine, so this method returns without waiting for it.
        launch(context) {
            channel.send(event)
        }
    }

    fun subscribe(): ReceiveChannel<Event> {
        // A new subscription starts out holding the channel's latest event, if there is one.
        val subscription = channel.openSubscription()
        // Drop the value already held by the conflated channel
        while (!subscription.isEmpty) {
            subscription.tryReceive()
        }
        return subscription
    }
}
