package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when server returns invalid Apdu commands which cannot be executed/converted.
 */

internal class ApduFormatException :
    DocumentReadingException("Failed to process batch of apdu")
