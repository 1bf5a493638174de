package iso18013

import androidx.biometric.BiometricPrompt
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the outcome of the biometric prompt to the waiting [BiometricSigner]: the unlocked
 * signature, or an [AuthenticationException] when the prompt ends with an error. A rejected
 * attempt leaves the prompt open for another try.
 */
internal class BiometricAuthCallback(
    private val continuation: CancellableContinuation<SignResult>
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val signature = result.cryptoObject?.signature
        if (signature == null) {
            continuation.resumeWithException(AuthenticationException("No signature after authentication"))
        } else {
            continuation.resume(SignResult.Success2(signature))
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        continuation.resumeWithException(AuthenticationException("$errorCode: $errString"))
    }
}
