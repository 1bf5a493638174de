package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when NFC scan is not allowed on the device.
 */
internal class DeviceNotSupportedException :
    DocumentReadingException("NFC is not supported on this device")
