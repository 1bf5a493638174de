/*
 * Root of the backoff outcomes; AllowVerification passes the PinResult of attempts through.
 */
package com.dramevik.mobileid.authentication.pin.backoff

import pin.PinResult

sealed interface BackoffStatus {
    class AllowVerification(val verificationAttempts: PinResult) : BackoffStatus
}
