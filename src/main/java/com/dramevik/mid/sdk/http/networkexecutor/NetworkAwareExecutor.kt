/*
 * Runs a suspending action through the runner and retries it after a fixed delay, as a
 * RetryStrategy allows. Both execute overloads lead to runWithRetries, which calls itself once per
 * attempt and lowers the attempt count it starts from configuration.counter. A network failure, a
 * retryable HTTP failure or a success that the isSuccess check rejects all go to retryWithDelay,
 * which either waits and tries again or returns the last result.
 */
package com.dramevik.mid.sdk.http.networkexecutor

import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import kotlinx.coroutines.delay

internal class NetworkAwareExecutor(
    private val networkAwareRunner: NetworkAwareActionRunner
) {
    private val log by LoggerFactory()

    /**
     * Wraps a bare action with a check that always returns true, so any value the runner returns
     * counts as success.
     */
    suspend fun <T> execute(
        retryStrategy: RetryStrategy,
        action: suspend () -> T,
    ): NetworkAwareResult<T> = execute(retryStrategy, AsyncActionData(action) { true })

    suspend fun <T> execute(
        retryStrategy: RetryStrategy,
        action: AsyncActionData<T>,
    ): NetworkAwareResult<T> =
        runWithRetries(action, retryStrategy, retryStrategy.configuration.counter)

    /**
     * remainingRetries is the total number of attempts: with 3, attempts run at 3, 2 and 1, and at
     * 1 the last result is returned; 0 or 1 gives a single attempt.
     */
    private suspend fun <T> runWithRetries(
        action: AsyncActionData<T>, // retrying full AsyncActionData (action + verifying if result is correct)
        retryStrategy: RetryStrategy,
        remainingRetries: Int,
    ): NetworkAwareResult<T> {
        log.d { "retrying network aware call, number of remaining attempts : $remainingRetries" }

        val result = when (val res = networkAwareRunner.run(action.asyncAction)) {
            NetworkAwareResult.NetworkFailure -> retryWithDelay(retryStrategy, remainingRetries, res) {
                runWithRetries(action, retryStrategy, remainingRetries - 1)
            }

            is NetworkAwareResult.Failure -> {
                // Only a failure carrying an HttpException whose code is not in failureErrorCodes
                // is retried; any other exception is returned at once.
                if (res.shouldRetry(retryStrategy.configuration.failureErrorCodes)) {
                    retryWithDelay(retryStrategy, remainingRetries, res) {
                        runWithRetries(action, retryStrategy, remainingRetries - 1)
                    }
                } else {
                    res
                }
            }

            is NetworkAwareResult.Success -> {
                if (action.isSuccess(res.result)) {
                    res
                } else {
                    if (remainingRetries > 1 && retryStrategy.shouldRetry()) {
                        retryWithDelay(retryStrategy, remainingRetries, res) {
                            runWithRetries(action, retryStrategy, remainingRetries - 1)
                        }
                    } else {
                        // No retry is left or the strategy refused one, so the rejected value is
                        // returned inside the exception's result field.
                        NetworkAwareResult.FailureAfterSuccess(
                            exception = NetworkExecutorException(
                                exception = Exception("Operation failed"),
                                result = res.result
                            )
                        )
                    }
                }
            }
        }

        return result
    }

    private suspend fun <T> retryWithDelay(
        retryStrategy: RetryStrategy,
        remainingRetries: Int,
        result: NetworkAwareResult<T>,
        retryAction: suspend (Int) -> NetworkAwareResult<T>
    ): NetworkAwareResult<T> {
        // Both the count and the strategy must allow a retry; once remainingRetries reaches 1,
        // shouldRetry is not called here.
        return if (remainingRetries > 1 && retryStrategy.shouldRetry()) {
            delay(retryStrategy.configuration.delay)
            retryAction(remainingRetries)
        } else {
            result
        }
    }
}
