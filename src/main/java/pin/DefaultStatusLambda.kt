/*
 * Ignores its argument and returns a RetryCounterResponse built with zero.
 */
package pin

internal class DefaultStatusLambda {
    suspend operator fun invoke(value: RetryCounterResponse) = RetryCounterResponse(0)
}
