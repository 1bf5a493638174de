package com.dramevik.mobileid.authentication.pin

/**
 * Contains the limit or unlimited information about available PIN verification attempts
 */
public sealed interface PinVerificationAttempts {

    /**
     * The object that contains limited information about available PIN verification attempts
     */
    public class Limited(public val count: Int) : PinVerificationAttempts

    /**
     * The object that contains unlimited information about available PIN verification attempts
     */
    public object Unlimited : PinVerificationAttempts

}
