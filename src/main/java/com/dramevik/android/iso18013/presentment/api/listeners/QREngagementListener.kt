/*
 * Callback contract delivering QR code bytes, or a PresentmentError on failure.
 */
package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.presentment.error.PresentmentError

interface QREngagementListener {
    fun onQR(qrCodeBytes: ByteArray)
    fun onError(error: PresentmentError)
}
