package plugins.migration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.MediaType
import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.core.annotation.KoinInternalApi

internal class InternalFaceMigrator(
    private val wallet: InternalWallet,
    private val faceStorage: FaceStorage,
) {

    private val logger: Logger = MigrationLoggers.loggerFor(this)

    internal suspend fun migrateFace(): Result<Int> {
        logger.d("migrateFace()")

        val credentials = wallet.findCredentials()

        if (credentials.isEmpty()) {
            return Result.failure(IllegalStateException("None credential migrated"))
        }

        if (faceStorage.isNotEmpty()) {
            return Result.failure(IllegalStateException("You are trying to overwrite already migrated face"))
        }

        return try {
            val face = migrateRecord(credentials.first())
            faceStorage.save(face)

            Result.success(1)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun migrateRecord(credentialRecord: CredentialRecord): String {
        logger.d("migrateRecord()")

        val bytes = credentialRecord.mediaRecords().filter(MediaType(FrontPortrait)).first().content()
        return bytes.toBase64()
    }

    internal companion object Factory {
        private const val FrontPortrait = "frontPortrait"

        @OptIn(KoinInternalApi::class)
        fun create() = DependenciesStore.koin.scopeRegistry.rootScope.let {
            InternalFaceMigrator(
                it.get<InternalWallet>(),
                it.get<FaceStorage>()
            )
        }
    }
}
