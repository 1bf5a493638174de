package com.dramevik.android.iso18013.security.api

/**
 * Computes an HMAC over a payload for device authentication.
 */
interface IDeviceAuth {
    /**
     * Returns the MAC bytes computed over the given payload.
     */
    fun generateHmac(payload: ByteArray): ByteArray
}
