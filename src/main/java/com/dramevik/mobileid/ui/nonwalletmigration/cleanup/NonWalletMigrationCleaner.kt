/*
 * Deletes the data and keys left by the non-wallet storage on an IO thread, logging any failure
 * instead of passing it to the caller.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.cleanup

import com.dramevik.mobileid.common.encryption.keystorage.MidKeyStorage
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NonWalletMigrationCleaner(
    private val nonWalletStorage: NonWalletStorage,
    private val nonWalletKeyStorage: MidKeyStorage
) {
    private val log by LoggerFactory("NonWalletMigration")

    /**
     * Switching to the IO dispatcher lets main-thread callers suspend here without blocking.
     */
    suspend fun cleanup(): Unit = withContext(Dispatchers.IO) {
        log.d("Cleanup old data")
        try {
            // Storage is cleared before keys; if this call throws, the key clear is skipped and
            // the error is only logged.
            nonWalletStorage.clear()
            nonWalletKeyStorage.clear()
        } catch (e: Exception) {
            log.e("Cleanup old data error", e)
        }
    }
}
