package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.PutClaimsFailureException

internal class PutClaimsFailureHandler {
    suspend operator fun invoke(error: Throwable, code: Int): Nothing {
        throw PutClaimsFailureException(error, code)
    }
}
