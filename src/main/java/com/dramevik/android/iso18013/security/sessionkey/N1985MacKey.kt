/*
 * Derives a key through SessionKey from the reader ephemeral public key taken from SessionInfo.
 * HKDF info is the string "EMacKey", and the salt is the SHA-256 hash of the session transcript
 * built from the session data.
 */
package com.dramevik.android.iso18013.security.sessionkey

import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.toHexString
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.model.SessionInfo
import com.dramevik.android.iso18013.security.util.SecurityUtils

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.PrivateKey

internal class N1985MacKey(privateKey: PrivateKey? = null, private val sessionInfo: SessionInfo) : SessionKey(privateKey, sessionInfo.getRdrEphPublicKey()) {

    private val INFO_STR = "EMacKey"

    override fun getHKDFInfo(): ByteArray = INFO_STR.toByteArray(Charset.defaultCharset())

    /**
     * The transcript is rebuilt from sessionInfo on every call. When the builder returns null, the
     * salt stays null instead of being hashed; otherwise it is a 32-byte SHA-256 digest.
     */
    override fun getHKDFSalt(): ByteArray? {
        val hkdfSalt = SecurityUtils.buildSessionTranscriptBytes(
                sessionInfo.rdrCOSEKeyBytes,
                sessionInfo.engDataAsCbor,
                sessionInfo.nfcHandoverDataItem(),
                sessionInfo.isNfcEngagement)

        val sessionTranscriptBytesHash = hkdfSalt?.let {
            MessageDigest.getInstance("SHA-256").digest(it)
        }

        // Logs the hash as hex at DEBUG level; this step is skipped when no logger is set.
        ISO18013Security.logger?.onLog(
            COMPONENT_NAME,
            "DEBUG", false,
            "SessionTranscriptBytesHash ${sessionTranscriptBytesHash.toHexString()}", "SecurityUtils"
        )

        return sessionTranscriptBytesHash
    }
}
