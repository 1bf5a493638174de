/*
 * Sends logs on a fixed timer instead of reacting to events. Registration starts a repeating task
 * on a java.util.Timer, and unregistration cancels that timer.
 */
package com.dramevik.logging.strategy

import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.model.events.Event

import java.util.Timer
import java.util.TimerTask

/**
 * Strategy for periodically sending logs with specified period
 *
 * @param logger logger [RemoteLogger]
 * @param period a period of logs sending
 */
class PeriodicSendingStrategy(
    private val logger: RemoteLogger,
    private val period: Long
) : RegisteredSendingStrategy {

    private val sendingTimer = Timer()

    override fun onEvent(event: Event) {
    }

    /**
     * The first send happens one period after registration, then once every period; for example, a
     * period of 60000 ms gives sends at 60 s, 120 s, and so on.
     */
    override fun onRegistered() {
        val sendingTimerTask = object : TimerTask() {
            override fun run() {
                logger.send()
            }
        }
        sendingTimer.schedule(sendingTimerTask, period, period)
    }

    override fun onUnregistered() {
        // A cancelled java.util.Timer accepts no new tasks, so this instance cannot be registered
        // again.
        sendingTimer.cancel()
    }
}
