/*
 * Runs a suspending action once and maps the outcome to a NetworkAwareResult. The NetworkMonitor
 * is checked first; when offline, the runner returns NetworkFailure without running the action.
 * Otherwise the action runs on Dispatchers.IO and its value is wrapped in Success. Exceptions
 * whose class is listed in NetworkErrors.networkErrors are logged and reported as NetworkFailure.
 * Other exceptions become Failure carrying the exception, and cancellation is rethrown.
 */
package com.dramevik.mid.sdk.http.networkexecutor

import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult.NetworkFailure
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult.Success
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import http.NetworkErrors
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkAwareActionRunner(
    private val networkMonitor: NetworkMonitor
) {
    private val log by LoggerFactory()

    /**
     * Logs the exception with its message and returns NetworkFailure.
     */
    private fun handleException(e: Exception): NetworkFailure {
        log.e("Unable to execute action (${e.message})", e)
        return NetworkFailure
    }

    suspend fun <T> run(action: suspend () -> T): NetworkAwareResult<out T> =
        when {
            !networkMonitor.isNetworkAvailable() -> {
                log.e("Network not available!")
                NetworkFailure
            }
            else -> try {
                withContext(Dispatchers.IO) {
                    Success(action())
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // Known network errors are reported as a network failure, anything else ends the executor
                if (NetworkErrors.networkErrors.contains(e::class)) {
                    handleException(e)
                } else {
                    log.e("Unable to execute action (${e.message}) -> finish executor", e)
                    NetworkAwareResult.Failure(e)
                }
            }
        }
}
