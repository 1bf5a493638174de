package com.dramevik.android.iso18013.presentment

import android.util.Base64

/**
 * The Base64 form of a device engagement's CBOR: unpadded base64url, as the QR code carries it.
 */
internal object EngagementBase64Encoder {
    fun encode(isoVersion: IsoVersion, cbor: ByteArray): ByteArray = when (isoVersion) {
        IsoVersion.N1985 -> Base64.encode(cbor, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
