package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when data from NFC tag cannot be read.
 */
internal class InputOutputException :
    DocumentReadingException("NFC reading issue occurred")
