/*
 * Device engagement choices, a QR code or an NFC negotiated handover, each carrying the listener
 * that receives that method's results.
 */
package com.dramevik.android.iso18013.presentment.api.model

import com.dramevik.android.iso18013.presentment.api.listeners.NfcEngagementListener
import com.dramevik.android.iso18013.presentment.api.listeners.QREngagementListener

sealed class DeviceEngagementOption {
    data class QRCode(val qrEngagementListener: QREngagementListener): DeviceEngagementOption()
    data class NfcNegotiated(val nfcEngagementListener: NfcEngagementListener): DeviceEngagementOption()
}
