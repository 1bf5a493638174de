package com.dramevik.android.iso18013.security

import com.dramevik.android.iso18013.security.model.SessionInfo
import com.dramevik.android.iso18013.security.sessionkey.SessionKey
import com.dramevik.android.iso18013.security.util.SecurityUtils
import java.nio.charset.Charset
import java.security.PrivateKey

/**
 * To manage Reader session key.
 *
 * @property sessionInfo includes Public key of reader/holder, cose key bytes and encoded engagement data in cbor format.
 */
internal class ReaderSessionKey(
    ecPrivateKey: PrivateKey,
    private val sessionInfo: SessionInfo
) : SessionKey(
    ecPrivateKey,
    sessionInfo.getRdrEphPublicKey()
) {

    /**
     * Label passed as HKDF info when deriving the reader session key from the shared secret.
     */
    private val sessionKeyLabel = "SKReader"

    /**
     * The label bytes depend on the platform default charset; for this ASCII label that is the
     * same under UTF-8 and most defaults.
     */
    override fun getHKDFInfo() = sessionKeyLabel.toByteArray(Charset.defaultCharset())

    /**
     * The salt is the session transcript bytes, so reader and holder must build it from identical
     * engagement and key bytes or the derived keys differ.
     */
    override fun getHKDFSalt() = with(sessionInfo) {
        SecurityUtils.buildSessionTranscriptBytes(
            rdrCOSEKeyBytes,
            engDataAsCbor,
            nfcHandoverDataItem(),
            isNfcEngagement
        )
    }
}
