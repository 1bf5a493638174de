package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import com.dramevik.mobileid.internal.credentials.update.MsoUpdateResult
import kotlinx.coroutines.CancellationException

class CredentialUpdateManager internal constructor(
    private val credentialsHolder: CredentialsHolder,
    private val fetcher: NotificationRepository,
    private val store: UpgradeRequiredTracker,
    private val credentialUpdater: CredentialUpdater,
    private val resultHandler: EventDispatcher,
) {
    private val logger: Logger by credentials.CredentialsLogger.createLogger()

    suspend fun syncCredentials(): Result<Unit> = runCatching {
        val credentials = credentialsHolder.findCredentials()
        if (credentials.isEmpty()) return Result.success(Unit)

        refreshCredentials()
        applyUpdates(credentials)
        updateAllCredentials(credentials)
    }

    internal suspend fun updateCredential(credential: CredentialRecord) {
        try {
            val result = credentialUpdater.msoUpdate(credential)
            if (result is MsoUpdateResult.Updated) {
                resultHandler.notifyMsoUpdate(credential)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logger.e("", e)
        }
    }

    private suspend fun updateAllCredentials(credentials: List<CredentialRecord>) {
        for (credential in credentials) {
            updateCredential(credential)
        }
    }

    private suspend fun applyUpdates(credentials: List<CredentialRecord>) {
        for (credential in credentials) {
            try {
                val diff = credentialUpdater.selfUpdate(credential)
                resultHandler.notifyCredentialUpdated(credential, diff)
            } catch (e: Exception) {
                logger.e("", e)
            }
        }
    }

    private suspend fun refreshCredentials() {
        try {
            fetcher.getNotifications()
            store.removeUpgradeRequired()
        } catch (e: Exception) {
            logger.e("", e)
        }
    }
}
