package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.DeleteCredential
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageApi
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.sdk.wallet.Wallet

internal class WalletService(
    private val internalWallet: InternalWallet,
    credentialDeleter: CredentialDeleter,
    private val storageApi: GluuStorageApi
) : Wallet {
    private val credentialDeleter: DeleteCredential = credentialDeleter

    override suspend fun findCredentials(): List<Credential> {
        return internalWallet.findCredentials().map { CredentialWrapper(it) }
    }

    override suspend fun remove(credential: Credential) {
        credentialDeleter.delete((credential as CredentialWrapper).record)
        storageApi.delete(credential.id)
    }

    override suspend fun findCredentials(types: Set<CredentialType>): List<Credential> {
        val filtered = internalWallet.findCredentials().filter { record ->
            val internalType = record.type()
            types.any { internalType.matches(it.jurisdictionId, it.documentType) }
        }

        return filtered.map { CredentialWrapper(it) }
    }
}
