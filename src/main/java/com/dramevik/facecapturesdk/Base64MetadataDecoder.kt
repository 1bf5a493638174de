package com.dramevik.facecapturesdk

import android.util.Base64

/**
 * Implementation of [BytesReader] using Android's Base64 decoder.
 */
class Base64MetadataDecoder : BytesReader {
    override fun readBytes(metadata: String): ByteArray {
        return Base64.decode(metadata, Base64.DEFAULT)
    }
}
