package credentials

import androidx.room.withTransaction
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.CredentialsWriter
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType

internal class CredentialsRepository(
    private val database: CredentialsDatabase,
    private val walletProperties: WalletPropertiesStore,
    private val credentialRecordFactory: CredentialRecordFactory,
    private val contentProtectionFactory: CryptoEngine.DataStoreFactory2,
    private val mobileIdKeyStore: MobileIdKeyStore,
    private val deviceInfo: DeviceInfo
) : InternalWallet, CredentialsHolder, CredentialsWriter
{
    private val logger by loggerFactory()

    override suspend fun addCredential(cp: CredentialPackage) {
        logger.debug("" + cp.inum)
        database.withTransaction {
            val r = CredentialEntity(
                cp.midUid,
                cp.authKeyPairAlias,
                cp.encKeyPairAlias,
                cp.serverTimestamp,
                cp.cancelled,
                cp.biometricProtection
            )
            database.credentialDao().insertAll(r)
            savePackage(cp, this@CredentialsRepository)
        }
        walletProperties.save(WalletProperties(cp.inum, cp.username))

    }

    private suspend fun savePackage(
        cp: CredentialPackage,
        d: CredentialsRepository,
    ) {
        d.logger
        d.database.dataGroupDao().deleteMedia(cp.midUid)
        d.database.mediaRecordDao().deleteMedia(cp.midUid)
        // Stored content passes through the credential's content protection
        val manipulator = CredentialManipulator(listOf(EncryptingTransformation(d.contentProtectionFactory.create(cp.midUid))))
        val dataGroups = cp.dataGroups.map { (k, v) ->
            DataGroupEntity(id = 0, credentialId = cp.midUid, name = k, content = v)
        }
        d.processDataGroups(dataGroups, manipulator)
        val mediaEntities = cp.mediaArray.map { m -> MediaEntity(id = 0, mediaId = m.id, credentialId = cp.midUid, mediaType = m.mediaType, content = m.content) }
        d.processMedia(mediaEntities, manipulator)
        d.logger
    }

    override suspend fun clearCredentials() {
        for (e in listEntityIds()) {
            mobileIdKeyStore.deleteExistingKeyPair(e);
        }
        logger
    }

    override suspend fun clearMetadata() {
        walletProperties.load()
        logger
        mobileIdKeyStore.clear()
        deviceInfo.clearId()
        logger
    }

    override suspend fun deleteCredential(c: CredentialRecord) {
        logger.debug("Delete credential: ${c.id}")
        database.withTransaction {
            val r = requireEntity(c)
            database.credentialDao().delete(r)
        }
    }

    override suspend fun find(s: String): CredentialRecord? {
        val r = database.credentialDao().findByMidUid(s)
        return r?.let { credentialRecordFactory.create(it) }
    }

    override suspend fun findCredentials(): List<CredentialRecord> {
        return database.credentialDao().getAll().map { credentialRecordFactory.create(it) }
    }

    override suspend fun updateCredential(cp: CredentialPackage) {
        logger.debug("" + cp.inum)
        database.withTransaction {
            val r = CredentialEntity(
                cp.midUid,
                cp.authKeyPairAlias,
                cp.encKeyPairAlias,
                cp.serverTimestamp,
                cp.cancelled,
                cp.biometricProtection
            )
            database.credentialDao().update(r)
            savePackage(cp, this@CredentialsRepository)
        }
    }

    override suspend fun userId(): String? {
        return walletProperties.load().userId
    }

    override suspend fun username(): String? {
        return walletProperties.load().username
    }

    private suspend fun requireEntity(record: CredentialRecord) =
        database.credentialDao().findByMidUid(record.id) ?: throw CredentialNotFoundException(record)

    override suspend fun findCredentials(
        type: InternalCredentialType
    )
    : List<CredentialRecord>
    {
        val result = mutableListOf<CredentialRecord>()
        for (record in findCredentials()) {
            if (record.type().matches(type)) {
                result.add(record)
            }
        }
        return result
    }

    private suspend fun listEntityIds(): List<String> {
        logger
        val ids = mutableListOf<String>()
        database.withTransaction {
            ids.addAll(database.credentialDao().getMidUids())
            database.credentialDao().getAll()
        }
        return ids
    }

    private suspend fun processDataGroups(list: List<DataGroupEntity>, manipulator: CredentialManipulator) {
        logger
        list.forEach {
            logger.debug("data group ${it.name} ${it.id}")
            val c2 = it.withContent(manipulator.run(it.content))
            database.mediaRecordDao().insertCredentials(c2)
        }
    }

    private suspend fun processMedia(
        list: List<MediaEntity>,
        manipulator: CredentialManipulator
    ) {
        logger
        list.forEach { v ->
            logger.debug("media entity ${v.mediaId} ${v.id}")
            val c2 = v.copy(content = manipulator.run(v.content))
            database.dataGroupDao().insertMedia(arrayOf(c2))
        }
    }
}
