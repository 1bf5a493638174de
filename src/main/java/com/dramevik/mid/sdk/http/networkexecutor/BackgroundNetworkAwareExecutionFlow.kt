/*
 * Binds one RetryStrategy to a NetworkAwareExecutor, so callers can run plain actions or
 * AsyncActionData without passing the strategy each time. Both overloads only delegate.
 */
package com.dramevik.mid.sdk.http.networkexecutor

internal class BackgroundNetworkAwareExecutionFlow(
    private val networkAwareExecutor: NetworkAwareExecutor,
    private val retryStrategy: RetryStrategy
) {
    suspend fun <T> execute(action: suspend () -> T): NetworkAwareResult<out T> =
        networkAwareExecutor.execute(retryStrategy, action)

    suspend fun <T> execute(actionData: AsyncActionData<T>): NetworkAwareResult<out T> =
        networkAwareExecutor.execute(retryStrategy, actionData)
}
