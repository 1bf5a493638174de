package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.wallet.WalletNotEmptyException

class CleanupTask internal constructor(
    private val wallet: InternalWallet,
    private val metadataStore: MetadataCleaner
) {
    suspend fun clearWallet() {
        if (wallet.findCredentials().isEmpty())
            metadataStore.clearMetadata()
        else
            throw WalletNotEmptyException()
    }
}
