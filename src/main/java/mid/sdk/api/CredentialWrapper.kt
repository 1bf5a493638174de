package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.sdk.Asset
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.Media
import com.dramevik.mobileid.sdk.wallet.Authenticator
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.DataGroup
import com.dramevik.mobileid.sdk.wallet.DataGroupType

import java.util.Date

class CredentialWrapper(val record: CredentialRecord) : Credential.EnrolledCredential {
    val assets = CredentialAssets(record)

    override suspend fun attributes(): Attributes = assets.getAttributes()

    override fun authenticator(): Authenticator {
        val authKey = record.keys().auth()
        return ReflectiveAuthenticator(authKey)
    }

    override suspend fun biometry(): CredentialRecordBiometry =
        CredentialRecordBiometry(record)

    override suspend fun dataGroup(type: DataGroupType): DataGroup {
        val content = when (type) {
            DataGroupType.SIGNED_TREE ->
                record.dataGroups().signedTree()?.content
            DataGroupType.SIMPLE ->
                record.dataGroups().simple()?.content
        } ?: throw IllegalStateException("Missing data group $type")
        return DataGroup(content)
    }

    override suspend fun friendlyNames(): Map<String, String> = record.friendlyNames()

    override val id: String
        get() = record.id

    override val midUid: String
        get() = record.id

    override suspend fun lastUpdated(): Date = record.lastUpdate()

    override suspend fun media(): Media = assets.getMedia()

    override suspend fun mso(): Mso = record.mso()

    override suspend fun status(): Credential.Status = when {
        !record.lifecycle().isActive() -> Credential.Status.CANCELLED
        record.isUpdateRequired() -> Credential.Status.UPDATE_REQUIRED
        else -> Credential.Status.ACTIVE
    }

    override suspend fun supports(type: DataGroupType): Boolean =
        when (type) {
            DataGroupType.SIGNED_TREE -> record.dataGroups().signedTree() != null
            DataGroupType.SIMPLE -> record.dataGroups().simple() != null
        }

    override suspend fun media(id: String): Array<Asset> =
        assets.getMediaByKey(id)
}
