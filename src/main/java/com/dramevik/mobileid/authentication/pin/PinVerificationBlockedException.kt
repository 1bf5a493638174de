/*
 * Signals that verification is blocked, carrying nextAttemptTime with a fixed message.
 */
package com.dramevik.mobileid.authentication.pin

public class PinVerificationBlockedException(public val nextAttemptTime: Long) :
    PinException("PIN verification is blocked")
