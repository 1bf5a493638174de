package com.dramevik.mobileid.authentication.pin

/**
 * This exception is thrown whenever we failed to fetch server time
 */
public class UnableToFetchServerTimeException: PinException("Unable to get server time")
