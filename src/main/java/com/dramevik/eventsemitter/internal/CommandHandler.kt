/*
 * Turns publish triggers into actions: a trigger asks CalculateBatchUseCase for a batch, maps the
 * batch to a Publish outcome, and handleInternal recurses on that outcome. Immediately sends the
 * ids, cancels any pending schedule, then reruns the originating trigger so that later batches
 * also drain. Postponed hands the ids to PublishScheduler, whose callback re-enters handleInternal
 * with the command it is given.
 */
package com.dramevik.eventsemitter.internal

import com.dramevik.eventsemitter.internal.model.Status
import com.dramevik.eventsemitter.internal.usecase.Batch
import com.dramevik.eventsemitter.internal.usecase.CalculateBatchUseCase
import com.dramevik.eventsemitter.internal.usecase.PublishEventsUseCase

internal class CommandHandler(
    private val calculateBatchUseCase: CalculateBatchUseCase,
    private val publishEventsUseCase: PublishEventsUseCase,
    private val publishScheduler: PublishScheduler,
) {
    suspend fun handle(command: Command) {
        handleInternal(command)
    }

    private suspend fun handleInternal(command: Command) {
        Logger.debug("Handle internal $command")
        when (command) {
            is Command.TryToPublish -> tryToPublish()
            is Command.ForcePublish -> forcePublish()
            is Command.Publish -> when (command) {
                is Command.Publish.Immediately -> {
                    publishEventsUseCase(command.ids)
                    // Cancelling after the send drops any postponed publish that was scheduled
                    // earlier.
                    publishScheduler.cancel()
                    // Rerunning the origin repeats until the batch comes back Incomplete or Empty;
                    // ForcePublish also sends Incomplete batches, so it loops until Empty.
                    handleInternal(command.origin)
                }
                is Command.Publish.Postponed -> {
                    publishScheduler.schedule(command.ids) { handleInternal(it) }
                }
                is Command.Publish.Nothing -> Unit
            }
        }
    }

    private suspend fun tryToPublish() {
        val publish = when (val batch = calculateBatchUseCase()) {
            is Batch.Complete -> Command.Publish.Immediately(Command.TryToPublish, batch.ids)
            is Batch.Incomplete -> Command.Publish.Postponed(batch.ids)
            is Batch.Empty -> Command.Publish.Nothing
        }

        handleInternal(publish)
    }

    private suspend fun forcePublish() {
        publishScheduler.cancel()
        // Incomplete batches are sent at once here too, unlike in tryToPublish, so a forced
        // publish never waits on the scheduler.
        val publish = when (val batch = calculateBatchUseCase(Status.BATCHING)) {
            is Batch.Complete -> Command.Publish.Immediately(Command.ForcePublish, batch.ids)
            is Batch.Incomplete -> Command.Publish.Immediately(Command.ForcePublish, batch.ids)
            is Batch.Empty -> Command.Publish.Nothing
        }

        handleInternal(publish)
    }
}
