/*
 * Declares two operations an implementation must supply. One generates an EC key pair from
 * optional parameters and may return null; the other produces encrypted bytes from a payload, a
 * private key and session data.
 */
package com.dramevik.android.iso18013.security.api

import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.model.SessionInfo
import java.security.PrivateKey

interface ISO18013SecurityInterface {
    /**
     * To generate keyPair
     */
    fun generateKeyPair(
        modulusSize: Int?,
        certificateValidityInMilis: Long?,
        commomName: Int?
    ): ECKeyPair?

    // Encrypt data
    fun encrypt(
        deviceAuthExml: ByteArray,
        skDevice: PrivateKey?,
        sessionInfo: SessionInfo?,
        internalNs: ByteArray?,
        userAuthUserTthml: Int
    ): ByteArray
}
