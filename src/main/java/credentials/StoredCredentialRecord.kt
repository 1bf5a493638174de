package credentials

import com.dramevik.mobileid.internal.credentials.CredentialBiometry
import com.dramevik.mobileid.internal.credentials.CredentialDataGroups
import com.dramevik.mobileid.internal.credentials.CredentialDocumentType
import com.dramevik.mobileid.internal.credentials.CredentialKeys
import com.dramevik.mobileid.internal.credentials.CredentialLifecycle
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.DataGroupRecord
import com.dramevik.mobileid.internal.credentials.MediaRecords
import com.dramevik.mobileid.issuance.merkletree.Detached
import com.dramevik.mobileid.issuance.merkletree.Fork
import com.dramevik.mobileid.issuance.merkletree.Node
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.issuance.merkletree.SignedTreeFilter
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import java.util.Date

/**
 * A credential stored in the credentials database. The signed tree data group gives its
 * attributes and type, the simple data group its MSO, and the wallet configuration entry of its
 * type gives the friendly names and the data group formats that are still accepted.
 */
internal class StoredCredentialRecord(
    private val entity: CredentialEntity,
    private val dependencies: DatabaseDependencies,
) : CredentialRecord {

    override val id: String
        get() = entity.midUid

    private val contentProtection: CryptoEngine by lazy {
        dependencies.databaseProtectionFactory.create(id)
    }

    override suspend fun mso(): Mso = Mso.create(requireContent(dataGroups().simple(), "simple"))

    override suspend fun attributes(): TreeBasedAttributes = TreeBasedAttributes(signedTree())

    override suspend fun friendlyNames(): Map<String, String> =
        remoteCredential()?.localizedFriendlyNames?.associate { it.locale to it.value } ?: emptyMap()

    override suspend fun detachedNodes(): List<Detached> =
        mutableListOf<Detached>().also { collectDetached(signedTree().tree.root, it) }

    override suspend fun filteredSignedTree(preservingAttributes: Set<String>): SignedTree =
        SignedTreeFilter().filter(signedTree(), preservingAttributes)

    override suspend fun type(): InternalCredentialType =
        signedTree().let { InternalCredentialType(it.jurisdictionId(), it.documentType()) }

    override suspend fun lastUpdate(): Date = Date(entity.lastUpdateTimestamp)

    /**
     * An update is required when a stored data group has a format that the wallet configuration
     * of this type no longer accepts; without a configured type or formats nothing is required.
     */
    override suspend fun isUpdateRequired(): Boolean {
        val formats = remoteCredential()?.acceptedFormats ?: return false
        val accepted = formats.signedTreeDataGroups.toSet() + formats.simpleDataGroups
        return accepted.isNotEmpty() && dataGroups().formats().any { it !in accepted }
    }

    override suspend fun documentType(): CredentialDocumentType =
        CredentialDocumentType(signedTree().documentType())

    override suspend fun mediaRecords(): MediaRecords {
        val mediaDao = dependencies.database.dataGroupDao()
        val loader = CredentialBlobLoader(mediaDao, id)
        val entities = mediaDao.find(id).map {
            MediaEntity(it.id, it.mediaId, id, it.mediaType, loader.load(it.mediaId))
        }
        return MediaRecordCollection(entities, contentProtection)
    }

    override fun lifecycle(): CredentialLifecycle = object : CredentialLifecycle {
        override suspend fun activate() = setCancelled(false)

        override suspend fun cancel() = setCancelled(true)

        override suspend fun isActive(): Boolean = !requireEntity().isCancelled
    }

    override fun keys(): CredentialKeys = ReflectiveCredentialKeys(
        dependencies.keyStore,
        KeyHandle(entity.authKeyPairAlias),
        KeyHandle(entity.encKeyPairAlias)
    )

    override fun dataGroups(): CredentialDataGroups = DataGroupStore(id, dependencies.database, contentProtection)

    override fun biometry(): CredentialBiometry = CredentialBiometryProvider(dependencies.database, id)

    private suspend fun signedTree(): SignedTree = dependencies.json.gson.fromJson(
        requireContent(dataGroups().signedTree(), "signed tree").decodeToString(),
        SignedTree::class.java
    )

    private suspend fun remoteCredential(): WalletConfiguration.RemoteCredential? {
        val type = type()
        return dependencies.walletConfiguration.get().remoteCredentials
            .firstOrNull { type.matches(it.jurisdictionId, it.documentType) }
    }

    private suspend fun requireEntity(): CredentialEntity =
        dependencies.database.credentialDao().findByMidUid(id) ?: throw CredentialNotFoundException(id)

    private suspend fun setCancelled(cancelled: Boolean) {
        dependencies.database.credentialDao().update(requireEntity().copy(isCancelled = cancelled))
    }

    private fun requireContent(dataGroup: DataGroupRecord?, name: String): ByteArray =
        dataGroup?.content ?: throw IllegalStateException("Missing $name data group of credential $id")

    private fun collectDetached(node: Node?, result: MutableList<Detached>) {
        when (node) {
            is Fork -> {
                collectDetached(node.left, result)
                collectDetached(node.right, result)
            }
            is Detached -> result.add(node)
            else -> Unit
        }
    }
}
