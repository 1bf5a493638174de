/*
 * Publishes stored events by id as one batch: their stored contents are joined into one JSON body
 * and sent with retries. On the final outcome the events are either removed or restored to new.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.internal.PublishEventsApiGateway
import com.dramevik.eventsemitter.internal.Repository

class PublishEventsUseCase internal constructor(
    private val repository: Repository,
    private val publishEventsApiGateway: PublishEventsApiGateway
) {
    suspend operator fun invoke(ids: List<Long>) {
        val eventsJson = produceJson(repository.getContentsForSending(ids))

        // A new retry helper is made for each call, so every batch starts its attempt count at
        // one.
        when (SendEventsBatchWithRetryUseCase(publishEventsApiGateway).trySend(eventsJson)) {
            is PublishEventsApiGateway.PublishEventsResult.Success -> repository.removeEvents(ids)
            is PublishEventsApiGateway.PublishEventsResult.Failure -> repository.restoreToNew(ids)
        }
    }

    /**
     * Contents are inserted as they are, so each must already be valid JSON; an empty list yields
     * {"events":[]}.
     */
    private fun produceJson(eventsContent: List<String>): String =
        "{\"events\":[" + eventsContent.joinToString(",") + "]}"
}
