/*
 * Resolves liveness settings for a face-capture process, preferring a cached configuration list
 * and otherwise fetching one from a remote URI. getConfiguration matches cached entries by process
 * name; on a hit it returns at once and starts a background refresh, and on a miss it waits for
 * getConfigAndSave. getConfigAndSave gets the HTTP response through getResponse, which reads the
 * URI from the wallet configuration, caches the whole returned list and then looks up this
 * process. Every failure comes back as a LivenessSettingsResult.Failure variant rather than an
 * exception.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import valvara.ConfigurationClient
import valvara.ConfigurationRepository
import valvara.FaceCaptureConfigurationFinder
import valvara.FaceCaptureConfigurationResponse
import valvara.loadCachedConfigurations

class WalletFaceCaptureConfigurationProvider(
    private val faceCaptureConfigurationApiProvider: ConfigurationClient,
    private val walletConfigurationProvider: WalletConfigurationProvider,
    private val cache: ConfigurationRepository,
) : FaceCaptureConfigurationProvider {
    private val log: Logger by LoggerFactory()

    override suspend fun getConfiguration(process: FaceCaptureProcess): LivenessSettingsResult =
        withContext(Dispatchers.IO) {
            // Null when nothing is cached or no cached entry matches process.name; either case
            // forces a network fetch.
            val configuration = cache.loadCachedConfigurations()
                ?.let { FaceCaptureConfigurationFinder.find(it, process.name) }

            return@withContext if (configuration != null) {
                // Serve the cached configuration and refresh it in the background
                CoroutineScope(Dispatchers.IO).launch { getConfigAndSave(process = process) }
                LivenessSettingsResult.Success(configuration.livenessSettings)
            } else {
                // Cache miss: the caller waits for the fetch and gets its success or failure
                // result directly.
                getConfigAndSave(process = process)
            }
        }

    private suspend fun getConfigAndSave(process: FaceCaptureProcess): LivenessSettingsResult =
        withContext(Dispatchers.IO) {
            // A thrown exception becomes ResponseFailed with a fixed message. A null response
            // means no URI is configured and becomes MissingConfiguration.
            val response = try {
                getResponse()
            } catch (e: Exception) {
                val message = "Configuration fetch failure"
                log.e(message)
                return@withContext LivenessSettingsResult.Failure.ResponseFailed(message)
            } ?: return@withContext LivenessSettingsResult.Failure.MissingConfiguration("Missing configuration URI")

            // A non-successful HTTP status returns ResponseFailed carrying response.message().
            return@withContext if (response.isSuccessful) {
                val configs = response.body()?.faceCaptureConfigurations
                    ?: run {
                        val message = "Missing face capture configuration"
                        return@withContext LivenessSettingsResult.Failure.MissingConfiguration(message)
                    }

                // The full list is saved before the lookup, so it is cached even when this process
                // has no entry.
                cache.save(configs)

                val finalConfig = FaceCaptureConfigurationFinder.find(configs, process.name)
                if (finalConfig != null) {
                    LivenessSettingsResult.Success(finalConfig.livenessSettings)
                } else {
                    val message = "Missing configuration for $process"
                    LivenessSettingsResult.Failure.MissingConfiguration(message)
                }
            } else {
                LivenessSettingsResult.Failure.ResponseFailed(
                    response.message()
                )
            }
        }

    private suspend fun getResponse(): Response<FaceCaptureConfigurationResponse>? {
        val apiConfigurationUri = walletConfigurationProvider
            .get()
            .faceCaptureConfigurationURI?.url
        // A null URI and an empty URI are treated alike, and no request is made.
        if (apiConfigurationUri.isNullOrEmpty()) {
            return null
        }

        return faceCaptureConfigurationApiProvider.api.getConfig(apiConfigurationUri)
    }
}
