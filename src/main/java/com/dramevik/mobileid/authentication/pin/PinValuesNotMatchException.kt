package com.dramevik.mobileid.authentication.pin

/**
 * Exception occurs when PINs during setup do not match each other
 */
public class PinValuesNotMatchException : PinException("PIN values not match")
