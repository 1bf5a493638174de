package com.dramevik.mobileid.sdk.features.enrollment.base

object CryptoConstants {
    /**
     * Four-byte big-endian counter with the value 1.
     */
    val counterBlock = BinaryData.Bytes(byteArrayOf(0, 0, 0, 1))

    // 13 is the length of the algorithm identifier that follows it
    val algorithmIdPrefix = BinaryData.Bytes(byteArrayOf(13) + "id-aes256-GCM".toByteArray(Charsets.UTF_8))

    val defaultOption = ByteArrayCodec.ByteArrayOption.TO_ENCODING
    val defaultSpec = defaultOption
}
