package com.dramevik.smartsdk.capture.results

/**
 * Capture metadata encrypted for the biometric server.
 */
data class EncryptedMetadata(val encryptedData: ByteArray)
