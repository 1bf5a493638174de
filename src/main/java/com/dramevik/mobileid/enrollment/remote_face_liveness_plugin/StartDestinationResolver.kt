/*
 * Chooses the first screen of the remote face liveness flow from the launching request: a tutorial
 * when there is no error, else the error screen that fits the failed attempt. A liveness check
 * failure (CaptureErrorType.LIVENESS_CHECK) counts as an attempt: the first gives the first-attempt
 * error, the second the next-attempt error (one retry left), any later one the last-attempt error.
 * Any other error type gives the general error.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.LivenessType
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType

internal class LivenessRequest(
    val acquisitionEnvironment: LivenessType,
    val errorCodes: Array<String>?,
    val errorType: String?,
    val skipTutorial: Boolean
)

internal class StartDestination(val startDestinationId: Int, val isLastAttempt: Boolean)

internal class StartDestinationResolver(private val counterStore: AttemptCounterStore) {

    fun resolve(request: LivenessRequest): StartDestination {
        val errorType = request.errorType
            ?: return StartDestination(
                if (request.skipTutorial) R.id.centerFaceTutorialFragment else R.id.devicePositionTutorialFragment,
                counterStore.oneRetryLeft
            )
        if (errorType != CaptureErrorType.LIVENESS_CHECK.name) {
            return StartDestination(R.id.generalErrorFragment, false)
        }
        val lastAttempt = counterStore.oneRetryLeft
        val failed = counterStore.addFailedAttempt()
        return when {
            lastAttempt || failed >= AttemptCounterStore.MAX_ATTEMPTS -> StartDestination(R.id.lastAttemptErrorFragment, true)
            failed == 1 -> StartDestination(R.id.firstAttemptErrorFragment, false)
            else -> {
                counterStore.oneRetryLeft = true
                StartDestination(R.id.nextAttemptErrorFragment, true)
            }
        }
    }
}
