package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when NFC connection has not been made.
 */
internal class NFCConnectionAwaitTimeoutException :
    DocumentReadingException("NFC connection has not been established")
