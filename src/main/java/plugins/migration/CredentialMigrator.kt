/*
 * Moves a migrated wallet into the wallet. It stores the device ID in a cache and saves the face
 * image if there is one. Then, for each credential, it parses the signed tree, skips any the
 * wallet already holds, and passes the rest to CredentialIssuer with keys from KeyMigrator,
 * followed by LegacyGluuMigrator. The steps run in a fixed order and nothing is rolled back, so a
 * failure partway leaves the earlier steps in place. The companion wires every collaborator from
 * the Koin container.
 */
package plugins.migration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.datagroups.SupportedDataGroups
import com.dramevik.mobileid.issuance.merkletree.Node
import com.dramevik.mobileid.issuance.merkletree.NodeDeserializer
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageMigration
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.plugins.migration.CredentialData
import com.dramevik.mobileid.sdk.plugins.migration.DecryptedMedia
import com.dramevik.mobileid.sdk.plugins.migration.KeyData
import com.dramevik.mobileid.sdk.plugins.migration.MigrationData
import com.dramevik.mobileid.sdk.plugins.migration.toIssuanceModel
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * The constructor names do not match the types: authorizationChecker holds a KeyMigrator and
 * selfUpdateMigration holds a CredentialIssuer.
 */
internal class CredentialMigrator(
    private val faceStorage: FaceStorage,
    private val deviceCache: Cache,
    private val authorizationChecker: KeyMigrator,
    private val selfUpdateMigration: CredentialIssuer,
    private val wallet: InternalWallet,
    private val gluuDataMigration: LegacyGluuMigrator
) {

    private val logger = MigrationLoggers.loggerFor(this)

    /**
     * Returns the number of credentials in the wallet after migration, not the number added by
     * this call. Any exception from the steps below, other than cancellation, becomes a failed
     * Result instead of propagating.
     */
    suspend fun migrate(migrationData: MigrationData): Result<Int> {
        return try {
            // This runs before any credential work, so the device ID stays in the cache even when
            // a later step fails.
            setDeviceId(migrationData.walletData.deviceId)
            migrationData.faceImage?.let { faceStorage.save(it) }
            migrateCredentials(
                migrationData.walletData.deviceKeyData,
                migrationData.credentials,
                UUID.fromString(migrationData.walletData.deviceId),
                migrationData.walletData.userId
            )

            countCredentials()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting an
            // ordinary failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun setDeviceId(deviceId: String) {
        logger.v("Set device ID: $deviceId")
        // This cache is the one created under the name "device_info" in create().
        deviceCache.set("device_id", deviceId)
    }

    private suspend fun migrateCredentials(
        key: KeyData.AndroidKeyStoreKey,
        credentials: Array<CredentialData>,
        uuid: UUID,
        userId: String
    ) {
        logger.v("Migrate each credential for user: $userId")
        credentials.forEach { credentialData ->
            val signedTree = Json(mapOf(Node::class.java to NodeDeserializer())).gson.fromJson(
                credentialData.dataGroups
                    .filter { SupportedDataGroups.SignedTree.regex.matches(it.key) }
                    .values
                    .first()
                    .content
                    .toString(Charsets.UTF_8),
                SignedTree::class.java
            )

            // Whether a credential is new depends only on its midUid, so two entries with the same
            // midUid in one call are still both issued, because the wallet is checked before
            // either is added.
            val isNew = isTreeNew(signedTree)
            val addOrOmit = if (isNew) "Credential to add" else "Credential to be omitted"
            logger.v("$addOrOmit: ${signedTree.midUid()}")
            // Credentials already present in the wallet are skipped
            if (!isNew) return@forEach

            val mediaList = credentialData.mediaArray
                .map(DecryptedMedia::toIssuanceModel)
            val authKeyHandle = KeyHandle(credentialData.authKeyData.alias)

            // migrateKeys runs once for each new credential, always with the same device key, UUID
            // and user ID. Its result is evaluated before issueCredential is called.
            selfUpdateMigration.issueCredential(
                (authorizationChecker).migrateKeys(key, uuid, userId),
                credentialData.jurisdictionId,
                signedTree,
                mediaList.toMutableList(),
                authKeyHandle,
                uuid,
                userId,
                credentialData.isCancelled,
                credentialData.biometricProtection
            )

            // The legacy data is attached under the same midUid only after issuance has returned.
            gluuDataMigration.addLegacyData(
                signedTree.midUid(),
                credentialData.gluuData
            )
        }
    }

    private suspend fun isTreeNew(signedTree: SignedTree): Boolean {
        val internalCredential = wallet.find(signedTree.midUid())
        return internalCredential == null
    }

    private suspend fun countCredentials(): Result<Int> {
        // The count is the total in the wallet, not the number migrated. For example, a wallet
        // with one credential plus two new ones gives success(3). If every credential was skipped,
        // the call still succeeds with the existing count. It fails only when the wallet is empty.
        return wallet.findCredentials().let { credentials ->
            if (credentials.isNotEmpty()) Result.success(credentials.size)
            else Result.failure(Exception("Credential(s) NOT migrated!"))
        }
    }

    companion object {
        /**
         * This runs outside migrate's try block, so a missing Koin definition throws straight to
         * the caller instead of becoming a failed Result.
         */
        fun create(): CredentialMigrator {
            val koin = DependenciesStore.koin
            val wallet = koin.get<InternalWallet>()
            val configurationProvider = koin.get<WalletConfigurationProvider>()
            val keyStore = koin.get<MobileIdKeyStore>()
            val bundler = koin.get<IssuanceKeysBundler>()
            val json = koin.get<Json>()
            val settings = koin.get<Settings>()
            val errorHandler = koin.get<ErrorHandler>()
            val configuration = koin.get<MobileIDConfiguration>()
            val keyMigrator = KeyMigrator(keyStore, configuration)
            val selfUpdateMigration = CredentialIssuer(
                wallet,
                configurationProvider,
                keyStore,
                bundler,
                json,
                settings,
                errorHandler
            )
            val gluuStorageMigration = koin
                .get<GluuStorageMigration>()
            val legacyGluuMigration = LegacyGluuMigrator(gluuStorageMigration)
            val cacheFactory = koin.get<CacheFactory>()
            val faceStorage = koin.get<FaceStorage>()
            return CredentialMigrator(
                faceStorage,
                cacheFactory.create("device_info"),
                keyMigrator,
                selfUpdateMigration,
                wallet,
                legacyGluuMigration
            )
        }
    }
}
