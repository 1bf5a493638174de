package com.dramevik.mobileid.sdk.core.tools.hash

/**
 * Hash interface
 */
interface Hash {
    /**
     * Computed hash digest
     */
    val digest: ByteArray
}
