package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when either device or document moved during scanning.
 */
internal class NFCConnectionBrokenException :
    DocumentReadingException("NFC connection broken")
