/*
 * Lets a signing step ask the user for biometric approval on the given activity, returning the
 * signature that the prompt unlocks.
 */
package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationPrompt
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationResult
import com.dramevik.mobileid.sdk.integrations.u2f.authentication.SignatureAuthentication
import com.dramevik.mobileid.sdk.notifications.RequestBiometricAuthenticationException
import java.security.Signature

class ActivityPinCallback(val activity: FragmentActivity) : SignatureAuthentication {


    /**
     * A new prompt is built on every call. Success returns the result's own signature, which need
     * not be the object passed in. Failure becomes RequestBiometricAuthenticationException, so
     * callers get either a signature or an exception.
     */
    override suspend fun authenticate(signature: Signature): Signature {
        val biometricPrompt = BiometricVerificationPrompt(activity)
        return when (val result = biometricPrompt.verify(signature)) {
            is BiometricVerificationResult.Success -> result.signature
            is BiometricVerificationResult.Failure -> throw RequestBiometricAuthenticationException("Biometric authentication failure")
        }
    }
}
