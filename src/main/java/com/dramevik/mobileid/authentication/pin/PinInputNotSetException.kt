package com.dramevik.mobileid.authentication.pin

/**
 * Exception occurs when PIN value is empty
 */
public class PinInputNotSetException : PinException("PIN value cannot be empty!")
