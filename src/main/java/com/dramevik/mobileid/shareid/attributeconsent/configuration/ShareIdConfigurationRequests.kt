/*
 * Fetches a share ID configuration from a given URL through an API service created by the wallet
 * configuration provider. The outcome comes back as a Result instead of a thrown exception. Any
 * exception is logged and returned as Result.Failure, including the one raised here for a
 * non-successful HTTP response.
 */
package com.dramevik.mobileid.shareid.attributeconsent.configuration

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.privacy.configuration.ShareIdConfigurationApi
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Component for fetching the [ShareIdConfiguration].
 *
 * @property walletConfigurationApiProvider Api provider.
 *
 */
class ShareIdConfigurationRequests(walletConfigurationApiProvider: WalletConfigurationApiProvider) {

    private val log by LoggerFactory("ShareID Configuration")

    private val api = walletConfigurationApiProvider.createService(ShareIdConfigurationApi::class.java)

    /**
     * Fetches [ShareIdConfiguration].
     *
     * @param url The URL used to fetch [ShareIdConfiguration].
     *
     * @return The [ShareIdConfiguration].
     */
    suspend fun fetchConfiguration(url: String) = withContext(Dispatchers.IO) {
        try {
            api.fetchConfiguration(url).let { response ->
                val configuration = response.body()
                // The body is read before this check and may be null even on success; in that case
                // Result.Success carries null.
                if (response.isSuccessful) {
                    Result.Success(configuration)
                } else {
                    // This exception only carries the error body to the catch block below, which
                    // turns it into a failure result.
                    throw RuntimeException(
                        "Share Id configuration fetch failure ${response.errorBody()}"
                    )
                }
            }
        } catch (e: Exception) {
            log.e("Share Id configuration fetch failure ${e.message}")
            Result.Failure<ShareIdConfiguration>(e)
        }
    }
}
