package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.BytesValue

internal object CryptoConstants {
    /**
     * Four-byte big-endian counter with the value 1.
     */
    val counterBlock = BytesValue(byteArrayOf(0, 0, 0, 1))

    // 13 is the length of the algorithm identifier that follows it
    val algorithmIdPrefix = BytesValue(byteArrayOf(13) + "id-aes256-GCM".toByteArray(Charsets.UTF_8))

    val defaultOption: CryptoAlgorithm = CryptoAlgorithm.Sha256.INSTANCE
    val defaultSpec = defaultOption
}
