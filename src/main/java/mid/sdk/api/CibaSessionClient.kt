/*
 * Wraps a session API for one fixed session id. authorize fetches the session, and each mark call
 * reports one outcome (success, rejected or failed) through updateSession. Every call writes a
 * trace log line first. Any API failure is rethrown as LoginAuthenticationFailureException, which
 * carries a numeric code specific to that operation and keeps the original error as its cause.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.integrations.u2f.api.CibaSessionApi
import com.dramevik.mobileid.sdk.integrations.u2f.api.CibaSessionResponse
import com.dramevik.mobileid.sdk.integrations.u2f.api.UpdateSessionRequest
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException

internal class CibaSessionClient(
    internal val api: CibaSessionApi,
    private val sessionId: String,
) {
    private val logger by NotificationLoggerHolder.createNotificationsLogger()
    suspend fun authorize(): CibaSessionResponse {
        logger.trace { "authorize()" }
        return runCatching {
            api.authorizationSession(sessionId)
        }.onFailure {
            // Throwing inside onFailure means getOrThrow is reached only after a successful call,
            // so it always returns the response.
            throw LoginAuthenticationFailureException(60631, it)
        }.getOrThrow()
    }

    suspend fun markSuccess() {
        logger.trace { "markSuccess()" }
        // The runCatching result is discarded. A successful update simply completes, and a failure
        // surfaces only through the exception thrown in onFailure.
        runCatching {
            api.updateSession(sessionId, UpdateSessionRequest.success)
        }.onFailure {
            throw LoginAuthenticationFailureException(60632, it)
        }
    }

    suspend fun markRejected() {
        logger.trace { "markRejected()" }
        runCatching {
            api.updateSession(sessionId, UpdateSessionRequest.rejected)
        }.onFailure {
            throw LoginAuthenticationFailureException(60634, it)
        }
    }

    suspend fun markFailed() {
        logger.trace { "markFailed()" }
        runCatching {
            api.updateSession(sessionId, UpdateSessionRequest.failed)
        }.onFailure {
            throw LoginAuthenticationFailureException(60633, it)
        }
    }

}
