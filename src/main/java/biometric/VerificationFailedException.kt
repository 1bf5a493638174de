package biometric

/**
 * Thrown when a biometric verification ends without a successful match.
 */
class VerificationFailedException(cause: Throwable?) : Exception(cause)
