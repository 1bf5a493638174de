/*
 * Sends a batch of system events on the IO dispatcher, retrying the whole batch after a fixed
 * delay whenever a dispatch throws. An attempt counter and a list of already-dispatched events
 * carry over between retries. clear resets both once the batch succeeds or the attempts run out.
 */
package com.dramevik.mobileid.systemevents.api

import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import systemevents.RetryPolicy
import systemevents.SystemEventDispatcher

class EventRetryTrigger(
    private val systemEventProxy: SystemEventDispatcher,
    private val eventConfig: RetryPolicy = RetryPolicy()
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    companion object {
        private const val RETRY_COUNTER_INIT_VALUE = 1
    }

    private val log by LoggerFactory()

    /**
     * Starts at 1, and sending gives up once the counter is above maxAttempts, so maxAttempts = 3
     * allows attempts 1, 2 and 3.
     */
    private var runAttemptCount: Int = RETRY_COUNTER_INIT_VALUE
    /**
     * Matched with contains, and since the event classes do not override equals, each event is
     * compared by reference.
     */
    private val alreadySendEvents = mutableListOf<SystemEventData>()

    private fun clear() {
        runAttemptCount = RETRY_COUNTER_INIT_VALUE
        alreadySendEvents.clear()
    }

    private suspend fun delayExecution() {
        delay(eventConfig.timeoutMillis)
    }

    private fun increaseRetryCounter() : Int = runAttemptCount++

    private fun isAttemptsCounterExceeded() = runAttemptCount > eventConfig.maxAttempts

    // Events already delivered in an earlier attempt are skipped on retry
    private suspend fun sendEvent(eventCredentialsDataList: List<SystemEventData>) {
        log.debug { "Try to send event data. Attempt: $runAttemptCount)" }
        eventCredentialsDataList
            .filterNot {alreadySendEvents.contains(it) }
            .forEach {
                systemEventProxy.dispatch(it)
                alreadySendEvents.add(it)
            }
    }

    /**
     * On each failure it logs the message, bumps the counter, waits timeoutMillis and recurses
     * with the same list, so the exception never reaches the caller.
     */
    private suspend tailrec fun trySendEvent(data: List<SystemEventData>) {
        if (isAttemptsCounterExceeded()) {
            log.debug { "Unable to send event in ${eventConfig.maxAttempts} attempts" }
            clear()
            return
        }
        try {
            sendEvent(data)
            clear()
        } catch (e: Exception) {
            log.error {
                e.message ?: ""
            }
            increaseRetryCounter()
            delayExecution()
            trySendEvent(data)
        }
    }

    internal fun start(dataToSend: List<SystemEventData>): Job = launch {
        trySendEvent(dataToSend)
    }
}
