package com.dramevik.android.iso18013.presentment

object HashAlgorithms {
    const val DEFAULT_VALUE = 0
    private val SUPPORTED_HASH_ALGORITHMS = arrayListOf("SHA-256", "SHA-384", "SHA-512")
}
