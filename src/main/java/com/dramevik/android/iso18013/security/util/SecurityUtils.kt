/*
 * Builds the session transcript as a CBOR array holding the device engagement bytes, the reader
 * key bytes and the handover. buildTranscriptItem assembles the array item, and
 * buildSessionTranscriptBytes encodes it, wraps it with tagAsEmbeddedCbor, encodes it again and
 * logs the hex.
 */
package com.dramevik.android.iso18013.security.util

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.encodeCbor
import com.dramevik.android.iso18013.security.common.tagAsEmbeddedCbor
import com.dramevik.android.iso18013.security.common.toHexString
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME

object SecurityUtils {

    internal fun buildTranscriptItem(
        eReaderKeyBytes: ByteArray?,
        deviceEngagementBytes: ByteArray?,
        handover: DataItem?,
        hasHandover: Boolean
    ): DataItem {
        // The order is fixed, with device engagement first and the reader key second; both are
        // wrapped with tagAsEmbeddedCbor before being added.
        val builder = CborBuilder()
            .addArray()
            .add(deviceEngagementBytes.tagAsEmbeddedCbor())
            .add(eReaderKeyBytes.tagAsEmbeddedCbor())
        // When hasHandover is false, the third slot is CBOR null whatever handover holds. When it
        // is true, handover is added as given.
        if (hasHandover) {
            builder.add(handover)
        } else {
            builder.add(null as ByteArray?)
        }
        // end closes the array, and build returns the top-level items, of which the array is the
        // only one.
        return builder.end().build().first()
    }

    fun buildSessionTranscriptBytes(
        eReaderKeyBytes: ByteArray?,
        deviceEngagementBytes: ByteArray?,
        handover: DataItem?,
        hasHandover: Boolean
    ): ByteArray? {
        val sessionTranscriptItem = buildTranscriptItem(
            eReaderKeyBytes, deviceEngagementBytes, handover, hasHandover
        )

        // The encoded array is wrapped again and re-encoded; the safe call yields null if the
        // wrapping returns null.
        val sessionTranscriptBytes = sessionTranscriptItem.encodeCbor().tagAsEmbeddedCbor()
            ?.encodeCbor()

        ISO18013Security.logger?.onLog(
            COMPONENT_NAME,
            "DEBUG",
            false,
            "SessionTranscriptBytes=" + sessionTranscriptBytes.toHexString(),
            "SecurityUtils"
        )

        return sessionTranscriptBytes
    }
}
