package com.dramevik.mobileid.sdk.encryption

sealed class Algorithm(
    val name: String,
    val numBits: Int = 0,
    val tagNumBits: Int = 0,
    val ivNumBits: Int = 0
) {
    object AES_256 : Algorithm(name = "AES", numBits = 256, tagNumBits = 128, ivNumBits = 96)
    object ISO_AES_256 : Algorithm("AES", 256, 128, 32)


    object SHA_256 : Algorithm(name = "SHA-256")
    object ECDH : Algorithm("")
}
