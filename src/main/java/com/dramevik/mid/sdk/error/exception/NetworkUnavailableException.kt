package com.dramevik.mid.sdk.error.exception

import com.dramevik.mid.sdk.error.code.ErrorCode

/**
 * This exception is an indication that the network connection is not available
 */
public class NetworkUnavailableException : Exception() {

    /**
     * Every instance carries the same code, 10100.
     */
    public val errorCode: ErrorCode = ErrorCode(10100)
}
