package pin

/**
 * failedAttempts receives a backoff period, not a count of retries.
 */
class PinVerificationState(val failedAttempts: Int, val verificationAttempts: PinResult) {
}
