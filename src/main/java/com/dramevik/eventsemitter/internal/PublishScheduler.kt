package com.dramevik.eventsemitter.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Publishes a postponed, incomplete batch once POSTPONE_MILLIS have passed, unless it is cancelled
 * first. A new schedule replaces the pending one.
 */
internal class PublishScheduler {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var pending: Job? = null

    @Synchronized
    fun schedule(ids: List<Long>, action: suspend (Command) -> Unit) {
        pending?.cancel()
        pending = scope.launch {
            delay(POSTPONE_MILLIS)
            // The publish runs outside the pending job, so the cancel that follows a send does
            // not stop the send itself.
            scope.launch { action(Command.Publish.Immediately(Command.ForcePublish, ids)) }
        }
    }

    @Synchronized
    fun cancel() {
        pending?.cancel()
        pending = null
    }

    companion object {
        const val POSTPONE_MILLIS = 30_000L
    }
}
