/*
 * Reads the stored attempt count and the policy's backoff period array. From them it derives the
 * current backoff period and how many attempts remain before a non-zero period applies. Both
 * values are returned together in a PinVerificationState.
 */
package pin

class BackoffPeriodProvider(
    private val pinConfigurationProvider: PinPolicyProvider,
    private val pinStorage: HashedPinStorage
) {
    /** Current backoff period and the attempts left until a non-zero backoff period applies. */
    suspend fun getRemainingAttempts(): PinVerificationState {
        val pinBackoffInfo = BackoffAttemptsInfo(
            pinStorage.getPinReader().readPin(),
            pinConfigurationProvider.pinPolicy.retryPolicy.backoffPeriod
        )

        val attempts = pinBackoffInfo.attemptCount
        val backoffData = pinBackoffInfo.backoffPeriods
        // Attempts index the array from 1, and past its end the last period holds; for example,
        // periods [0,0,30] with 5 attempts give 30.
        val remaining = when {
            attempts == 0 -> 0
            attempts > backoffData.size -> backoffData.last()
            else -> backoffData[attempts - 1]
        }

        val verificationAttempts = when {
            backoffData.all { it == 0 } ->
                PinResult.PinSuccessResult.INSTANCE
            attempts > backoffData.size ->
                PinResult.PinErrorResult(0)
            else -> {
                try {
                    // Finds the first index at or after the current attempt that has a positive
                    // period; with [0,0,30] and 1 attempt, index 2 gives 2+1-1 = 2 attempts left.
                    PinResult.PinErrorResult(backoffData.withIndex().first { (index, period) ->
                        index >= attempts - 1 && period > 0
                    }.index.let {
                        it + 1 - attempts
                    })
                } catch (e: Exception) {
                    pinBackoffInfo.log.e("Unable to get verification attempts")
                    PinResult.PinErrorResult(0)
                }
            }
        }
        return PinVerificationState(remaining, verificationAttempts)
    }
}
