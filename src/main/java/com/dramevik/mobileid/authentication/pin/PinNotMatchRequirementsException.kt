package com.dramevik.mobileid.authentication.pin

/**
 * Exception occurs when PIN does not match the requirements
 */
public class PinNotMatchRequirementsException(public val reason: String) : PinException("PIN value not match requirements: $reason")
