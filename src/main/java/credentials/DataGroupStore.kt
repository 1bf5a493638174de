/*
 * Stores and reads one credential's data groups, encrypting content with the injected CryptoEngine
 * on write and decrypting it on read. Every public read runs on the IO dispatcher, lists summaries
 * for the bound credential id through the media record DAO, and passes each chosen summary to
 * loadRecord, which fetches the blob and decrypts it. Writes encrypt first, then update or insert
 * inside one database transaction. signedTree and simple pick a group by matching its name against
 * a regex from SupportedDataGroups.
 */
package credentials

import androidx.room.withTransaction
import com.dramevik.mobileid.internal.credentials.CredentialDataGroups
import com.dramevik.mobileid.internal.credentials.DataGroupRecord
import com.dramevik.mobileid.internal.credentials.datagroups.SupportedDataGroups
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataGroupStore internal constructor(
    private val credentialId: String,
    private val db: CredentialsDatabase,
    private val dataEncryptionProtocol: CryptoEngine,
) : CredentialDataGroups {
    /**
     * Groups whose decrypted content is empty are dropped, so a credential with only empty groups
     * yields an empty list, though every blob is still loaded and decrypted first.
     */
    override suspend fun all(): List<DataGroupRecord> = withContext(Dispatchers.IO) {
        db.mediaRecordDao()
            .find(credentialId = credentialId)
            .map { loadRecord(it) }
            .map { DataGroupRecord(name = it.name, content = it.content) }
            .filter { it.content.isNotEmpty() }
    }

    override suspend fun formats(): Set<String> =
        CredentialDataGroups.FormatNamesHelper.formatNames(this)

    override suspend fun set(record: DataGroupRecord): Unit = withContext(Dispatchers.IO) {
        // The lookup and the write share one transaction, so the choice between updating and
        // inserting rests on the summary read inside it.
        db.withTransaction {
            val dataGroupSummary = db.mediaRecordDao().getMedia(credentialId, record.name)
            val encrypted = dataEncryptionProtocol.encrypt(
                Decrypted.DecryptedByteArray(
                    plainData = record.content
                )
            )

            // An existing group is rebuilt from its stored summary, with the new cipher as its
            // content.
            if (dataGroupSummary != null) {
                db.mediaRecordDao().insertCredential(
                    record = DataGroupEntity(
                        simpleEntity = dataGroupSummary,
                        content = encrypted.cipher
                    )
                )
            } else {
                db.mediaRecordDao().insertCredentials(
                    DataGroupEntity(
                        id = 0,
                        name = record.name,
                        credentialId = credentialId,
                        content = encrypted.cipher
                    )
                )
            }
        }
    }

    private suspend fun loadRecord(dataGroupSummary: DataGroupSummary): DataGroupEntity {
        val blob = CredentialBlobLoader(db.mediaRecordDao(), dataGroupSummary.credentialId)
            .load(dataGroupSummary.name)
        // The cast throws if the engine returns any other Decrypted type.
        val content = dataEncryptionProtocol.decrypt(Encrypted(blob)) as Decrypted.DecryptedByteArray

        return DataGroupEntity(
            simpleEntity = dataGroupSummary,
            content = content.plainData,
        )
    }

    override suspend fun signedTree(): DataGroupRecord? = withContext(Dispatchers.IO) {
        // Takes the first summary, in the DAO's order, whose name contains a match, and returns
        // null if none does.
        db.mediaRecordDao().find(credentialId)
            .firstOrNull { dataGroup -> DataGroupStore.signedTreeRegex.containsMatchIn(dataGroup.name) }
            ?.let { loadRecord(it) }
            ?.let { DataGroupRecord(it.name, content = it.content) }
    }

    override suspend fun simple(): DataGroupRecord? = withContext(Dispatchers.IO) {
        db.mediaRecordDao().find(credentialId)
            .firstOrNull { dataGroup -> DataGroupStore.simpleRegex.containsMatchIn(dataGroup.name) }
            ?.let { loadRecord(it) }
            ?.let { DataGroupRecord(it.name, content = it.content) }
    }

    companion object {
        val signedTreeRegex = SupportedDataGroups.SignedTree.regex
        val simpleRegex = SupportedDataGroups.Simple.regex
    }
}
