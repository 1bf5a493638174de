package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when NFC scanning is canceled by the user.
 */
internal class ScanningCanceledException :
    DocumentReadingException("NFC reading canceled")
