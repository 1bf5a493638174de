/*
 * Records a data-sharing event in the activity log for a credential. Input comes either from a
 * notification with a set of plain keys, or from a caller-supplied timestamp with namespaced
 * request data. Both overloads switch to the IO dispatcher and return without saving when the
 * settings store reports the log disabled. Otherwise they build the entity through
 * ActivityLogEventEntity.createDataSharedEvent and hand it to the repository.
 */
package com.dramevik.mobileid.activitylog.domain.usecase

import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsStore
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLogSaveDataSharedEventUseCase(
    private val activityLogEventsRepository: ActivityLogEventsRepository,
    private val activityLogSettingsStore: ActivityLogSettingsStore
) {

    private val log by ActivityLogLogger()

    /**
     * Turns the set into SharedRequestData entries; an empty set still produces and saves an
     * event, with an empty list.
     */
    suspend operator fun invoke(
        notification: Notifications.Notification,
        credential: Credential.EnrolledCredential,
        requestData: Set<String>
    ) {
        withContext(Dispatchers.IO) {
            log.d("invoke -> notification: $notification, credential = $credential, requestData = $requestData")
            // The disabled check runs after the debug line, so every call is logged even when
            // nothing is stored.
            if (activityLogSettingsStore.isDisabled()) {
                return@withContext
            }

            // Plain keys from the notification carry no namespace
            val requestDataList = requestData.map { SharedRequestData(it, null) }.toList()
            val activityLogEventEntity =
                ActivityLogEventEntity.createDataSharedEvent(
                    credential.midUid,
                    notification,
                    credential.friendlyNames(),
                    requestDataList
                )
            activityLogEventsRepository.saveEvent(activityLogEventEntity)
        }
    }

    /**
     * Takes the event time from the caller rather than from a notification, and passes requestData
     * through unchanged, namespaces included.
     */
    suspend operator fun invoke(
        credential: Credential.EnrolledCredential,
        currentTimestamp: Long,
        requestData: List<SharedRequestData>
    ) {
        withContext(Dispatchers.IO) {
            log.d("invoke -> credential: $credential, requestData = $requestData")
            if (activityLogSettingsStore.isDisabled()) {
                return@withContext
            }

            val logEventEntity =
                ActivityLogEventEntity.createDataSharedEvent(
                    credential.midUid,
                    currentTimestamp,
                    credential.friendlyNames(),
                    requestData
                )
            activityLogEventsRepository.saveEvent(logEventEntity)
        }
    }

}
