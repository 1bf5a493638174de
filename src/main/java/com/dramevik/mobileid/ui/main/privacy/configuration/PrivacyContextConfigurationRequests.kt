/*
 * Fetches a PrivacyConfig from a caller-given URL on the IO dispatcher. It uses a Retrofit service
 * built by the wallet configuration provider, and HTTP errors and thrown exceptions come back as
 * Result.Failure instead of propagating.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides methods to fetch privacy context configuration
 */
class PrivacyContextConfigurationRequests(
    private val walletConfigurationApiProvider: WalletConfigurationApiProvider
) {

    private val log: Logger by LoggerFactory("Privacy Context Configuration")

    /**
     * The service is created once, when this object is constructed, and reused by every fetch.
     */
    private val api = walletConfigurationApiProvider.createService(PrivacyContextConfigurationApi::class.java)

    suspend fun fetchConfiguration(url: String): Result<PrivacyConfig> = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchConfiguration(url)
            val responseBody = response.body()
            // A success status with a null body counts as failure, so Success always carries a
            // config.
            if (response.isSuccessful && responseBody != null) {
                Result.Success(responseBody)
            } else {
                // The error body text is appended to the message, or the word null when there is
                // no error body.
                Result.Failure(Throwable("$FAILURE_FETCH_CONFIGURATION ${response.errorBody()?.string()}"))
            }
        } catch (e: Exception) {
            // Only thrown exceptions are logged; non-successful HTTP responses return without
            // logging.
            log.e(FAILURE_FETCH_CONFIGURATION, e)
            Result.Failure(e)
        }
    }

    companion object {
        const val FAILURE_FETCH_CONFIGURATION = "Fetch configuration failure."
    }
}
