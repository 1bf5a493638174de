package com.dramevik.mobileid.developer.settings.usecase

import com.dramevik.mid.sdk.MidSdkProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.cache.CacheFactory
import com.dramevik.mobileid.sdk.wallet.Wallet

class ClearStorageUseCase(
    private val midSdkProvider: MidSdkProvider,
    cacheFactory: CacheFactory
) {
    private val log by LoggerFactory()

    private val configurationFilesCache = cacheFactory.create("")

    suspend operator fun invoke() {
        log.d("")
        clearWallet()
        midSdkProvider.mobileIdSdk().cleanup()
        configurationFilesCache.removeAll()
    }

    companion object {
        @Deprecated("")
        const val CONFIGURATION_CACHE_FILE_NAME = ""
    }

    private suspend fun clearWallet() {
        val wallet = wallet()
        wallet
            .findCredentials()
            .forEach {
                wallet.remove(it)
            }
    }

    private suspend fun wallet(): Wallet =
        midSdkProvider.mobileIdSdk().wallet
}
