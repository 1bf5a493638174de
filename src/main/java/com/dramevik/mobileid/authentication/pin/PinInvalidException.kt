/*
 * Signals an invalid PIN, with a fixed message and no cause.
 */
package com.dramevik.mobileid.authentication.pin

public class PinInvalidException : PinException("PIN is invalid!")
