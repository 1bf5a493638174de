/*
 * Runs an authorization strategy held as a queue of steps, showing PIN, face or weak biometric
 * prompts on the given activity until the queue's head is Done. Each PIN or face step either
 * returns normally or throws RequestAuthorizationFailedException, which ends the loop and leaves
 * the remaining steps unrun. A weak biometric step that is off or fails runs its nested fallback
 * step instead of failing. Coroutine cancellation is rethrown unchanged rather than reported as an
 * authorization failure.
 */
package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.face.FaceAuthenticationScore
import com.dramevik.mobileid.authentication.face.FaceVerificationPrompt
import com.dramevik.mobileid.authentication.pin.PinVerificationPrompt
import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.authentication.biometric.WeakBiometricVerificationPrompt
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.notifications.RequestAuthorizationFailedException

class AuthorizationFlow(
    private val activity: FragmentActivity,
    private val fragment: RequestPinViewFragment
) {

    private val loggerFactory = MidSdkLoggerFactory()

    private val logger: Logger by loggerFactory

    suspend fun authorize(queue: QueueWrapper) {

        logger.trace("Request authorization with strategy: $queue")

       // The head is removed only after its step returns, so a throwing step stays at the head;
       // Done acts as the stop marker and is never passed to proceedStep from this loop.
       while (queue.peek() != AuthState.Done) {
           logger.trace("Authorization: currentStep = ${queue.peek()}")
           proceedStep(queue.peek())
           queue.dropHead()
       }
    }

    private suspend fun proceedStep(step: AuthState) {
        logger.trace("Proceeding step $step")

        when (step) {
            is AuthState.PinState2 -> {
                verifyPin(step)
            }

            is AuthState.FaceState -> {
                verifyFace(step)
            }

            is AuthState.Done -> {
                logger.trace("Request authorization successfully")
            }

            is AuthState.WeakOemBioState -> {
                // A false result runs step.state, the fallback, through the same dispatch; a true
                // result skips it, and the outer loop then drops this step.
                val accepted = verifyBiometric(step.protection)
                if (!accepted) {
                    logger.trace("Weak OEM bio verification faliled - moving to fallback step ${step.state}")
                    proceedStep(step.state)
                }
            }
        }
    }

    private suspend fun verifyPin(step: AuthState.PinState2) {
        try {
            val prompt = PinVerificationPrompt(activity, fragment)
            prompt.verify()
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RequestAuthorizationFailedException("PIN", e)
        }
    }

    private suspend fun verifyFace(step: AuthState.FaceState) {

        try {

            val prompt = FaceVerificationPrompt(activity)
            val faceScore: FaceAuthenticationScore = prompt.verify()

            // A returned score is not enough on its own; a score that does not reach its threshold
            // counts as failure.
            if (!faceScore.thresholdReached()) {
                throw RequestAuthorizationFailedException(
                    "Face verification failed - threshold not reached [score = ${faceScore.score}, threshold = ${faceScore.threshold}]"
                )
            }

        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are wrapped with the step's text as the label.
            throw RequestAuthorizationFailedException(step.toString(), e)
        }
    }

    private suspend fun verifyBiometric(protection: BiometricProtection) : Boolean {
        logger.trace(
            "Weak OEM bio verification ${protection.name}"
        )
        try {
            return when (protection) {
                // OFF reports rejection without showing any prompt, which sends proceedStep to the
                // fallback step.
                BiometricProtection.OFF -> false
                BiometricProtection.WEAK, BiometricProtection.STRONG -> {
                    val prompt = WeakBiometricVerificationPrompt(activity)
                    prompt.verify()
                    true
                }
            }
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any non-cancellation failure of the prompt is logged and reported as false, so it
            // leads to the fallback step rather than propagating.
            logger.e("Weak OEM bio verification failed", e)
            return false
        }
    }
}
