/*
 * Saves incoming notifications that are not yet in the activity log. It reads the stored
 * notification ids once, drops every notification whose id is already among them, and passes each
 * remaining one to the save use case.
 */
package com.dramevik.mobileid.activitylog.domain

import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogSaveMessageEventUseCase
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import com.dramevik.mobileid.sdk.notifications.Notifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLogNotificationsSynchronizer(
    private val repository: ActivityLogEventsRepository,
    private val saveMessageEventUseCase: ActivityLogSaveMessageEventUseCase
) {
    suspend fun synchronize(notifications: List<Notifications.Notification>) =
        withContext(Dispatchers.IO) {
            val savedNotification = repository.readAllEventsNotificationIds()
            notifications.filter { notification -> !savedNotification.contains(notification.id) }.forEach { notification -> saveMessageEventUseCase.invoke(notification) }
        }
}
