package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.ErrorDialogBuilder
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor

/**
 * The primary class responsible for network calls facilitated by the [NetworkAwareExecutor].
 * This class is also responsible for handling the user experience surrounding network calls,
 * such as any error messaging and screen navigation.
 */
internal class NetworkCallHandler(
    private val networkAwareExecutor: NetworkAwareExecutor,
    private val networkResultInterpreter: ProofSender,
    private val errorDialogBuilder: ErrorDialogBuilder
) {
    suspend fun <T> executeNetworkCall(
        navigation: EnrollmentNavigation,
        block: suspend () -> T
    ) {
        val retryStrategy = NetworkRetryStrategy(navigation, errorDialogBuilder)

        val result = networkAwareExecutor.execute(
            retryStrategy,
            block
        )

        networkResultInterpreter.handleResult(navigation, result)
    }
}
