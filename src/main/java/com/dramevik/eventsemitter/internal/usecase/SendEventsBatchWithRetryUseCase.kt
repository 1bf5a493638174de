/*
 * Sends a JSON batch through the gateway and retries after a fixed pause on failure. trySend and
 * onSendEventFailure call each other recursively and share attemptCounter, so one instance should
 * handle only one batch.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.internal.PublishEventsApiGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SendEventsBatchWithRetryUseCase(
    private val publishEventsApiGateway: PublishEventsApiGateway
) {

    private var attemptCounter = 1

    suspend fun trySend(eventsPayload: String): PublishEventsApiGateway.PublishEventsResult {
        return withContext(Dispatchers.IO) {
            when (val result = publishEventsApiGateway.publish(eventsPayload)) {
                is PublishEventsApiGateway.PublishEventsResult.Success -> result
                is PublishEventsApiGateway.PublishEventsResult.Failure -> onSendEventFailure(eventsPayload)
            }
        }
    }

    private suspend fun onSendEventFailure(eventsPayload: String): PublishEventsApiGateway.PublishEventsResult {
        // Trace: the counter starts at 1 and rises after each failure, so this check passes at 1,
        // 2 and 3. The fourth failure sees 4 and stops, for four publish calls and three 5000 ms
        // delays.
        if (attemptCounter > MAX_ATTEMPTS)
            return PublishEventsApiGateway.PublishEventsResult.Failure

        attemptCounter++

        delay(ATTEMPT_DELAY)

        return trySend(eventsPayload)
    }

    internal companion object {
        const val ATTEMPT_DELAY = 5000L
        const val MAX_ATTEMPTS = 3
    }
}
