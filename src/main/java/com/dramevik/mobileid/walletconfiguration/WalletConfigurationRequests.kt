/*
 * Fetches the wallet configuration over HTTP on the IO dispatcher and wraps the outcome in a
 * Result. The API service and URL are resolved once at construction, so every fetch targets the
 * same URL. Thrown exceptions are logged and returned as failures.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.walletconfiguration.models.WalletConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletConfigurationRequests(
    walletConfigurationApi: WalletConfigurationApiProvider,
    environment: Environment
) {

    companion object {
        const val FAILURE_FETCH_CONFIGURATION = "Fetch wallet configuration failure."
    }

    private val log by LoggerFactory()

    private val api: WalletConfigurationApi = walletConfigurationApi.createService(WalletConfigurationApi::class.java)
    private val url: String = environment.walletConfigurationUrl

    suspend fun fetchWalletConfiguration(): Result<WalletConfiguration> = withContext(Dispatchers.IO) {
        try {
            val response = api.getWalletConfiguration(url)
            val body = response.body()
            // A successful status with a null body also counts as failure; the message appends the
            // error body, or the text "null" when there is none.
            return@withContext if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                val error = Throwable("$FAILURE_FETCH_CONFIGURATION ${response.errorBody()?.string()}")
                Result.Failure(error)
            }
        } catch (exception: Exception) {
            log.e(FAILURE_FETCH_CONFIGURATION, exception)
            Result.Failure(exception)
        }
    }
}
