package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when document response is not valid.
 */
internal class InvalidResponseException :
    DocumentReadingException("Invalid rapdu")
