package com.dramevik.mobileid.authentication.pin

/**
 * Allows to determine the current status of PIN verification flow
 */
public sealed interface PinFlowStatus {

    /**
     * Verification may continue; carries how many attempts remain.
     */
    public class Unlocked(
        public val pinVerificationAttempts: PinVerificationAttempts
    ) : PinFlowStatus

    /**
     * Verification is locked; the exception gives the reason.
     */
    public class Locked(public val exception: PinException) : PinFlowStatus

}
