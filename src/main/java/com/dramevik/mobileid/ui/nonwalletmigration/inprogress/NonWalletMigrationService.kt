/*
 * Performs the migration that the in-progress screen waits on, running on the IO dispatcher. It
 * checks connectivity, assembles wallet data, the stored face image and one collected credential
 * into MigrationData, and runs the credential migrator. Only after that succeeds does it run the
 * face migrator. Every failure is thrown to the caller rather than returned.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.sdk.plugins.migration.CredentialsMigrator
import com.dramevik.mobileid.sdk.plugins.migration.FaceMigrator
import com.dramevik.mobileid.sdk.plugins.migration.KeyData
import com.dramevik.mobileid.sdk.plugins.migration.MigrationData
import com.dramevik.mobileid.sdk.plugins.migration.WalletData
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NonWalletMigrationService(
    private val connectivityService: ConnectivityService,
    private val nonWalletStorage: NonWalletStorage,
    private val settings: Settings,
    private val credentialDataCollector: CredentialDataCollector,
) {
    private val log: Logger by LoggerFactory("NonWalletMigration")

    suspend fun migrate() = withContext(Dispatchers.IO) {
        // Fails fast, before any data is read; the ViewModel maps this exception to its
        // no-connection state.
        if (!connectivityService.isNetworkActive()) throw NoConnectionException

        log.d("Start")
        val migrationData = buildMigrationData()
        // onSuccess and onFailure are exclusive on this Result. An exception thrown by
        // migrateFaceIfNecessary therefore leaves through onSuccess and is not logged by the
        // onFailure block below.
        CredentialsMigrator.migrate(migrationData)
            .onSuccess {
                log.d("$it credential has been migrated")
                migrateFaceIfNecessary()
            }
            .onFailure {
                log.e("Credential Migration failed", it)
                // Rethrown so the caller sees the original exception type, for example a
                // ConnectException, which it treats as no connection.
                throw it
            }
        log.d("Finished")
    }

    private fun buildMigrationData(): MigrationData {
        log.d("Build migration data")
        // Exactly one credential is sent, and the face image may be null.
        return MigrationData(prepareWalletData(), prepareFaceImage(), arrayOf(credentialDataCollector.collect()))
    }

    private fun prepareWalletData(): WalletData {
        log.d("Prepare wallet data")
        val keyData = KeyData.AndroidKeyStoreKey(KeyType.gluu.value)
        val deviceId = settings.device.id().toString()
        val userId = nonWalletStorage.getUserId()
        return WalletData(keyData, deviceId, userId)
    }

    private fun prepareFaceImage(): String? {
        log.d("Prepare face image")
        return nonWalletStorage.getFaceImage()
    }

    private suspend fun migrateFaceIfNecessary() {
        // When a stored face image is available, the face step is skipped.
        if (nonWalletStorage.isFaceImageAvailable()) {
            log.d("Face should be already migrated")
            return
        }
        FaceMigrator.migrate()
            .onSuccess {
                log.d("Face Migration succeed. Migrated $it item(s)")
            }
            .onFailure {
                // Wrapping replaces the original type, so even a network failure here reaches the
                // caller as a plain Exception.
                throw Exception("Credential Migration failed ${it.message}")
            }
    }
}
