package com.dramevik.mobileid.sdk.core.security.encryption.datastore

/**
 * Wraps the ciphertext bytes produced by AES-GCM encryption.
 */
class Encrypted(val cipher: ByteArray)
