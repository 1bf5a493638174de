package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when apdu cannot be executed on document.
 */
internal class ApduExecutionException :
    DocumentReadingException("Can not execute apdu")
