/*
 * Clears the wallet metadata and then both caches of the given storage. Any ordinary failure
 * becomes a Failure result instead of an exception.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.sdk.features.enrollment.base.WalletStorage
import java.util.concurrent.CancellationException

class ClearWalletAction(private val owner: WalletStorage) {

    suspend fun clear(): WalletClearResult {
        owner.logger.d("Clearing wallet. Removing registration metadata...")
        return try {
            // If a step throws, the later steps are skipped, so a Failure can leave the caches
            // uncleared.
            owner.wallet.clearMetadata()
            owner.cache.clear()
            owner.pendingCache.clear()
            WalletClearResult.Success
        } catch (e: CancellationException) {
            owner.logger.e("Cancellation exception", e)
            throw e
        } catch (e: Exception) {
            owner.logger.e("Unable to clear wallet", e)
            WalletClearResult.Failure(Exception("Unable to clear wallet"))
        }
    }
}
