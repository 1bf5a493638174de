package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.PutClaimsFailureException

/**
 * Rethrows a failure as a [PutClaimsFailureException] carrying the given cause and code.
 *
 * @see PutClaimsFailureException
 */
internal class ClaimsFailureHandler : suspend (Throwable, Int) -> Nothing {
    /**
     * Throws a [PutClaimsFailureException] with the given cause and code.
     *
     * @throws PutClaimsFailureException Always
     */
    override suspend fun invoke(cause: Throwable, code: Int): Nothing {
        // The return type is Nothing, so callers can rely on this never returning normally.
        throw PutClaimsFailureException(cause, code)
    }
}
