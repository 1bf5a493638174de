/*
 * Contract for reading a push token that may be absent, or requiring one.
 */
package com.dramevik.mobileid.sdk.core.device

interface PushTokenProvider {
    fun readToken(): String?
    fun requireToken(): String
}
