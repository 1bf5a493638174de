package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when data cannot be convert to [Apdu]
 *
 * @property reason why data is invalid.
 */
internal class InvalidDataException(val reason: String) :
    DocumentReadingException("Can not convert data")
