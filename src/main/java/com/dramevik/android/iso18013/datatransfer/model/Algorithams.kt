package com.dramevik.android.iso18013.datatransfer.model

/**
 * provider for EdDSA based algorithms
 */
const val PROVIDER_NONEWITHEDDSA = "EdDSA"

/**
 * Digest algorithms supported
 */
val SUPPORTED_DIGEST_ALGORITHMS = arrayListOf("SHA-256", "SHA-384", "SHA-512")
