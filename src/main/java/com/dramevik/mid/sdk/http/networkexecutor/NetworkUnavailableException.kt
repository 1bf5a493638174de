/*
 * Exception type for an unavailable network, with no message and no cause.
 */
package com.dramevik.mid.sdk.http.networkexecutor

class NetworkUnavailableException : Exception()
