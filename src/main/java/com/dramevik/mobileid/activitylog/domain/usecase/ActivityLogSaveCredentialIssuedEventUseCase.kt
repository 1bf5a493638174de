/*
 * Records a credential-issued activity log event on the IO dispatcher, unless the activity log is
 * disabled in the settings store. The entity is built from the credential's midUid, the given
 * timestamp and its friendly names, and is then handed to the repository.
 */
package com.dramevik.mobileid.activitylog.domain.usecase

import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity
import com.dramevik.mobileid.activitylog.settings.ActivityLogSettingsStore
import com.dramevik.mobileid.sdk.wallet.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityLogSaveCredentialIssuedEventUseCase(
    private val activityLogEventsRepository: ActivityLogEventsRepository,
    private val activityLogSettingsStore: ActivityLogSettingsStore,
) {
    private val log by ActivityLogLogger()

    suspend operator fun invoke(credential: Credential.EnrolledCredential, eventTimestamp: Long) {
        withContext(Dispatchers.IO) {
            log.d("invoke -> credential: $credential")

            // The debug log above still runs when the activity log is disabled. Returning from
            // withContext ends invoke without saving anything.
            if (activityLogSettingsStore.isDisabled()) return@withContext

            val friendlyNames: Map<String, String> =
                credential.friendlyNames()

            val entity = ActivityLogEventEntity.createCredentialIssuedEvent(
                credential.midUid,
                eventTimestamp,
                friendlyNames,
            )
            activityLogEventsRepository.saveEvent(entity)
        }
    }
}
