/*
 * Error for NFC being switched off; it takes no arguments, so its code is always
 * NFCConnectionsCode.NFCNotEnabled.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.NFCConnectionsCode

internal class NFCIsNotEnabledException : DocumentReadingException(
    code = NFCConnectionsCode.NFCNotEnabled,
    message = "NFC is not enabled on this device"
)
