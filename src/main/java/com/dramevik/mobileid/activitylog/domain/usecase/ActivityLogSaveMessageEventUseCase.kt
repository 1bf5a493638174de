/*
 * Turns a lifecycle or messages notification into an activity log event. Notifications of either
 * type are acknowledged first if still NEW, whatever the log setting. An update or message event
 * is then built and saved only when the settings store reports the log enabled. Any other
 * notification type is ignored: it is neither acknowledged nor logged. All work runs on the IO
 * dispatcher.
 */
package com.dramevik.mobileid.activitylog.domain.usecase

import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsStore
import com.dramevik.mobileid.sdk.notifications.Notifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLogSaveMessageEventUseCase(
    private val activityLogEventsRepository: ActivityLogEventsRepository,
    private val activityLogSettingsStore: ActivityLogSettingsStore
) {

    private val log by ActivityLogLogger()

    suspend operator fun invoke(notification: Notifications.Notification) {
        withContext(Dispatchers.IO) {
            log.d("invoke -> notification: ${notification.id}-${notification.type}")
            when (notification.type) {
                is Notifications.Type.LIFECYCLE -> {
                    acknowledge(notification)
                    if (activityLogSettingsStore.isEnabled()) {
                        val updateEvent = ActivityLogEventEntity.createUpdateEvent(notification)
                        saveAsEvent(updateEvent)
                    }
                }
                is Notifications.Type.MESSAGES -> {
                    acknowledge(notification)
                    if (activityLogSettingsStore.isEnabled()) {
                        val messageEvent = ActivityLogEventEntity.createMessageEvent(notification)
                        saveAsEvent(messageEvent)
                    }
                }
                else -> return@withContext
            }
        }
    }

    /**
     * Only NEW notifications are acknowledged; any other status leaves the notification untouched.
     */
    private suspend fun acknowledge(notification: Notifications.Notification) {
        if (notification.status == Notifications.Status.NEW) {
            notification.acknowledge()
        }
    }

    /**
     * Delegates straight to the repository's saveEvent for both event kinds.
     */
    private suspend fun saveAsEvent(activityLogEventEntity: ActivityLogEventEntity) {
        activityLogEventsRepository.saveEvent(activityLogEventEntity)
    }
}
