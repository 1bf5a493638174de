package biometric

import androidx.biometric.BiometricPrompt
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationResult
import java.security.Signature
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class BiometricVerificationCallback(
    private val continuation: CancellableContinuation<BiometricVerificationResult>
) : BiometricPrompt.AuthenticationCallback() {

    private val logger: Logger by LoggerFactory()

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        logger.e("Authentication error: $errString (errorCode = $errorCode")

        continuation.resumeWithException(BiometricVerificationErrorException(errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val cryptoObject = requireNotNull(result.cryptoObject) {
            "Biometric verification succeeded, but crypto object not present in result!"
        }
        val signature: Signature = requireNotNull(cryptoObject.signature) {
            "Biometric verification succeeded, but signature instance not present in crypto object!"
        }

        continuation.resume(
            value = BiometricVerificationResult.Success(
                signature = signature
            )
        )
    }

    override fun onAuthenticationFailed() {
        // A failed attempt does not end the verification; the prompt waits for another one.
    }
}
