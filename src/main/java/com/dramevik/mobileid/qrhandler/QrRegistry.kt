package com.dramevik.mobileid.qrhandler

/**
 * Implementations of this class should return a set of [QrHandler]s that will be used to handle the recognized QR code.
 */
interface QrRegistry {
    /**
     * Every returned handler is a candidate for the recognized code.
     */
    fun get(): Set<QrHandler>
}
