package biometric

import androidx.biometric.BiometricPrompt
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class BiometricUnitCallback(
    private val continuation: CancellableContinuation<Unit>
) : BiometricPrompt.AuthenticationCallback() {

    private val logger: Logger by LoggerFactory()

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        logger.e("Authentication error: $errString (errorCode = $errorCode")

        continuation.resumeWithException(BiometricVerificationErrorException(errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(value = Unit)
    }

    override fun onAuthenticationFailed() {
        // A failed attempt does not end the verification; the prompt waits for another one.
    }
}
