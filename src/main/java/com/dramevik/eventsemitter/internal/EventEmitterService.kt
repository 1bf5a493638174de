/*
 * Turns caller events into stored, publishable data and triggers publishing. Emit checks the event
 * header, serializes the event, stores the serialized content with its priority, and then asks the
 * command handler to try a publish. Publish only sends a forced-publish command.
 */
package com.dramevik.eventsemitter.internal

import com.dramevik.eventsemitter.api.Event
import com.dramevik.eventsemitter.api.EventEmitter
import com.dramevik.eventsemitter.api.EventPublisher
import com.dramevik.eventsemitter.api.Priority
import com.dramevik.eventsemitter.internal.usecase.CheckEventHeaderUseCase
import com.dramevik.eventsemitter.internal.usecase.SerializeEventUseCase
import com.dramevik.eventsemitter.internal.usecase.StoreEventUseCase

internal class EventEmitterService(
    private val checkEventHeaderUseCase: CheckEventHeaderUseCase,
    private val storeEventUseCase: StoreEventUseCase,
    private val serializeEventUseCase: SerializeEventUseCase,
    private val commandHandler: CommandHandler,
) : EventEmitter, EventPublisher {

    override suspend fun emit(event: Event, priority: Priority) {
        checkEventHeaderUseCase(event)

        val content = serializeEventUseCase(event)

        storeEventUseCase(content, priority)

        // Runs only after the store step, so the new event is already persisted when a publish
        // attempt starts.
        commandHandler.handle(Command.TryToPublish)
    }

    override suspend fun publish() {
        commandHandler.handle(Command.ForcePublish)
    }
}
