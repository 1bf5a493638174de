/*
 * Encodes a DeviceResponse to CBOR through DeviceResponseEncoder. A null receiver is replaced by
 * an empty OK response.
 */
@file:JvmName("DeviceResponseKt")

package com.dramevik.android.iso18013.datatransfer.model.response

import com.dramevik.android.iso18013.presentment.DeviceResponseEncoder
import com.dramevik.android.iso18013.presentment.IsoVersion
import com.dramevik.android.iso18013.presentment.PresentmentException

@Throws(PresentmentException::class)
suspend fun DeviceResponse?.toCbor(): ByteArray? =
    when (IsoVersion.N1985) {
        // The when has only the N1985 branch. A null receiver becomes a response with no
        // documents, an empty error list and the trimmed N1985 version string.
        IsoVersion.N1985 -> DeviceResponseEncoder(
            this ?: DeviceResponse(
                status = ResponseStatus.OK,
                version = IsoVersion.N1985.version.trim(),
                documents = arrayListOf(),
                documentErrors = arrayListOf(),
            )
        ).encodeResponse()
    }
