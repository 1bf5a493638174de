package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.core.tools.Result

/**
 * Contract for fetching, updating and approving requests. Fetch methods report failures inside a
 * Result, while update and approve return the notification directly.
 */
interface Requests {
    /**
     * Fetches requests.
     *
     * @param filtersBuilder filters builder
     * @return a [Collection] of [Notification]s delivered in [Result]
     */
    suspend fun get(filtersBuilder: Filters.Builder.() -> Unit): Result<Collection<Notification>>

    /**
     * Fetches requests.
     *
     * @return a [Collection] of [Notification]s delivered in [Result]
     */
    suspend fun get(): Result<Collection<Notification>>

    /**
     * Fetches a request with the given [id].
     *
     * @return a [Notification] delivered in [Result]
     */
    suspend fun get(id: String): Result<Notification>

    /**
     * Update a request.
     *
     * @return updated [Notification]
     */
    suspend fun update(notification: Notification, status: Notification.Status): Notification

    /**
     * Approve a request.
     *
     * @param notification en existing request
     * @param midUid client mid uid
     * @param documentType type of document
     * @return [Notification]
     */
    suspend fun approve(notification: Notification, midUid: String?, documentType: String): Notification
}
