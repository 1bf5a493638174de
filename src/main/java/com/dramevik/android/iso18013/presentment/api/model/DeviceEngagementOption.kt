/*
 * Closed set of engagement methods, QR code or NFC negotiated, each carrying the listener for its
 * results. Because both are data classes, options with equal listeners are equal.
 */
package com.dramevik.android.iso18013.presentment.api.model

import com.dramevik.android.iso18013.presentment.api.listeners.NfcEngagementListener
import com.dramevik.android.iso18013.presentment.api.listeners.QREngagementListener

sealed class DeviceEngagementOption {
    data class QRCode(val qrEngagementListener: QREngagementListener) : DeviceEngagementOption()
    data class NfcNegotiated(val nfcEngagementListener: NfcEngagementListener) : DeviceEngagementOption()
}
