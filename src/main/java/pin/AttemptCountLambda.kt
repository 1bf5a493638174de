/*
 * Builds a RetryCounterResponse holding the constructor count plus one; for example, 2 gives 3.
 */
package pin

class AttemptCountLambda(private val count: Int) {
    suspend operator fun invoke(it: RetryCounterResponse) = RetryCounterResponse(count + 1)
}
