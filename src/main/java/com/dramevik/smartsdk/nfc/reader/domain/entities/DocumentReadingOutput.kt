package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * class describing progress and results of NFC reading process
 */
sealed class DocumentReadingOutput
