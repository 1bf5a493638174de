/*
 * Supplies SessionKey with the HKDF info "SKDevice", the unhashed session transcript as salt, and
 * its own 12-byte counter layout. Key agreement uses the given private key with the reader
 * ephemeral public key from SessionInfo.
 */
package com.dramevik.android.iso18013.security.sessionkey

import com.dramevik.android.iso18013.security.model.SessionInfo
import com.dramevik.android.iso18013.security.util.IvCounterHolder
import com.dramevik.android.iso18013.security.util.SecurityUtils

import java.nio.charset.Charset
import java.security.PrivateKey

internal class N1985SKDevice(ecPrivateKey: PrivateKey, private val sessionInfo: SessionInfo) : SessionKey(ecPrivateKey, sessionInfo.getRdrEphPublicKey()) {

    private val infoStr = "SKDevice"

    /**
     * Unlike the base counter, byte 7 is 1. Byte 11 is IvCounterHolder.counter converted with
     * toByte, read at call time. For example, counter 5 gives seven zero bytes, 0x01, three zero
     * bytes, then 0x05; for an integer counter, 256 wraps to 0x00.
     */
    override fun getCounter(): ByteArray {
        val bytearray = ByteArray(12).let {
            it[0] = 0x00
            it[1] = 0x00
            it[2] = 0x00
            it[3] = 0x00
            it[4] = 0x00
            it[5] = 0x00
            it[6] = 0x00
            it[7] = 0x01
            it[8] = 0x00
            it[9] = 0x00
            it[10] = 0x00
            it[11] = IvCounterHolder.counter.toByte()
            return@let it
        }

        return bytearray
    }

    override fun getHKDFInfo(): ByteArray {
        return infoStr.toByteArray(Charset.defaultCharset())
    }

    /**
     * Unlike N1985MacKey, the transcript bytes are used as salt without hashing, and a null result
     * is passed through as-is.
     */
    override fun getHKDFSalt(): ByteArray? {
        return SecurityUtils.buildSessionTranscriptBytes(
                sessionInfo.rdrCOSEKeyBytes,
                sessionInfo.engDataAsCbor,
                sessionInfo.nfcHandoverDataItem(),
                sessionInfo.isNfcEngagement
        )
    }
}
