package com.dramevik.mobileid.authentication.pin

/**
 * Exception thrown when a PIN is already set
 */
public class PinAlreadySetException : PinException("PIN is already set")
