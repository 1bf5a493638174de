/*
 * Three steps for handling a reader session message. extractData pulls the "data" bytes from the
 * CBOR map and stores the reader key bytes in EngagementState. decryptRequest decrypts with the
 * session's ephemeral private key and a per-session counter nonce. parseDeviceRequest decodes the
 * plaintext into a DeviceRequest with fixed error codes. The counter advances on every decrypt
 * call, including calls that then fail.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.PresentmentCoreException as CoreException
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.android.iso18013.common.decodeCbor
import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.error.SecuritySDKException
import java.util.WeakHashMap

class DeviceRequestProcessor {

    /**
     * Keyed by session object. Weak keys let a session's counter vanish once nothing else
     * references that ISO18013SessionInfo, after which a new entry restarts at 1.
     */
    private val readerMessageCounters = WeakHashMap<ISO18013SessionInfo, Int>()

    fun decryptRequest(encryptedRequest: ByteArray?, sessionInfo: ISO18013SessionInfo): ByteArray {
        // 12-byte nonce: 8 zero bytes followed by the session's big-endian reader message counter, starting at 1.
        val counter = synchronized(readerMessageCounters) {
            ((readerMessageCounters[sessionInfo] ?: 0) + 1).also { readerMessageCounters[sessionInfo] = it }
        }
        // Worked example: counter 1 gives trailing bytes 00 00 00 01, and counter 258 gives 00 00
        // 01 02.
        val nonce  = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, (counter ushr 24).toByte(), (counter ushr 16).toByte(), (counter ushr 8).toByte(), counter.toByte())
        val securitySessionModel = PresentmentUtils.getSecuritySessionModel(sessionInfo)

        // SDK failures are rethrown as a core state exception that keeps the SDK's code and
        // message; by then the counter has already advanced.
        val decryptedRequest = try {
            ISO18013Security.decrypt(encryptedRequest, sessionInfo.mdlEphKeyPair?.privateKey!!, securitySessionModel, nonce, 128)
        } catch (e: SecuritySDKException) {
            throw CoreCborException.CoreStateException(e.code, e.errMessage)
        }
        EngagementLoggerHolder.logger?.onLog(
            "ISO18013-Presentment",
            "TBS",
            false,
            "Request Decrypted Successfully." + "Decrypted request Hex=${decryptedRequest.toHex()}",
            "Request"
        )
        return decryptedRequest
    }


    fun parseDeviceRequest(decryptedRequest: ByteArray?, handOverInfo: ByteArray?): DeviceRequest? {
        // Null input is logged and returns null instead of throwing.
        if (decryptedRequest == null) {
            EngagementLoggerHolder.logger?.onLog(
                "ISO18013-Presentment",
                "TBS",
                false,
                "Request Decrypted bytes is null ",
                "Request"
            )
            return null
        }
        // Parse and validation errors are rethrown with fixed codes 1052 and 1053, keeping the
        // original message, and any other exception becomes code 1051 with its message text. The
        // specific catches must stay ahead of the Exception catch, since the first matching catch
        // wins.
        val deviceRequest = try {
            // HandoverData receives the plaintext, null as its second argument, and the caller's
            // handover bytes.
            HandoverData(decryptedRequest, null, handOverInfo).parseDeviceRequest()
        } catch (e: CoreException.CborParseException) {
            throw CoreException.CborParseException(
                1052,
                e.errMessage
            )
        } catch (e: CoreException.CborValidationException) {
            throw CoreException.CborValidationException(
                1053,
                e.errMessage
            )
        } catch (e: Exception) {
            throw CoreException.CoreMessageException(
                1051,
                "${e.message}"
            )
        }
        return deviceRequest
    }

    /**
     * Parses a CBOR session message, stores its "eReaderKey" bytes and returns its "data" bytes
     * @return the "data" bytes, or null if they are missing
     */
    fun extractData(encryptedRequest: ByteArray?): ByteArray? {
        val cborData = decodeCbor(encryptedRequest)
        return when (val cborDataFirst = cborData?.firstOrNull()) {
            is Map -> {
                val map = cborDataFirst
                val deviceRequestAsBytes =
                    (map[UnicodeString("data")] as? ByteString)?.bytes
                val eReaderKeyAsBytes = (map[UnicodeString("eReaderKey")] as? ByteString)?.bytes
                // The reader key bytes replace EngagementState.handoverInfoBytes even when "data"
                // is missing; they are null when the key is absent or not a byte string.
                EngagementState.handoverInfoBytes = eReaderKeyAsBytes
                deviceRequestAsBytes
            }
            else -> {
                // Undecodable or non-map input clears any previously stored reader key.
                EngagementState.handoverInfoBytes = null
                null
            }
        }
    }
}
