/*
 * Refreshes stored time data; ServerTimeProvider implements it by saving a fresh server timestamp.
 */
package com.dramevik.mobileid.core.time

interface TimeUpdater {
    suspend fun update()
}
