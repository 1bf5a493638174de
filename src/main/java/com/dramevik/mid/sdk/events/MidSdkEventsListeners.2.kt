package com.dramevik.mid.sdk.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Emits only the [EventType.Cancellation] events of this flow.
 */
val Flow<EventType>.cancellation: Flow<EventType.Cancellation>
    get() = filter { it is EventType.Cancellation }.map { it as EventType.Cancellation }

/**
 * Emits only the [EventType.Update] events of this flow.
 */
val Flow<EventType>.credentialUpdated: Flow<EventType.Update>
    get() = filter { it is EventType.Update }.map { it as EventType.Update }

/**
 * Emits only the [EventType.MsoUpdate] events of this flow.
 */
val Flow<EventType>.credentialMsoUpdated: Flow<EventType.MsoUpdate>
    get() = filter { it is EventType.MsoUpdate }.map { it as EventType.MsoUpdate }

/**
 * Emits only the [EventType.RenderStatusChange] events of this flow.
 */
val Flow<EventType>.renderStatusUpdated: Flow<EventType.RenderStatusChange>
    get() = filter { it is EventType.RenderStatusChange }.map { it as EventType.RenderStatusChange }

/**
 * Emits only the [EventType.NotificationEvent] events of this flow.
 */
val Flow<EventType>.notificationReceived: Flow<EventType.NotificationEvent>
    get() = filter { it is EventType.NotificationEvent }.map { it as EventType.NotificationEvent }

/**
 * Emits only the [EventType.NotificationEvent.MessageReceived] events of this flow.
 */
val Flow<EventType>.messageReceived: Flow<EventType.NotificationEvent.MessageReceived>
    get() = filter { it is EventType.NotificationEvent.MessageReceived }.map { it as EventType.NotificationEvent.MessageReceived }


/**
 * Emits only the [EventType.CredentialDeleted] events of this flow.
 */
val Flow<EventType>.credentialDeleted: Flow<EventType.CredentialDeleted>
    get() = filter { it is EventType.CredentialDeleted }.map { it as EventType.CredentialDeleted }
