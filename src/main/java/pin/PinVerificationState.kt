package pin

/**
 * remainingRetries receives a backoff period, not a count of retries.
 */
class PinVerificationState(val remainingRetries: Int, val remainingVerificationAttempts: PinResult) {
}
