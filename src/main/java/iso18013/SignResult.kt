package iso18013

import java.security.Signature

/**
 * Result of the biometric authentication of a signature
 */
sealed class SignResult {

    class Success2(internal val signature: Signature) : SignResult()
}
