package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when response from previously sent rapdu is different then came from actual rapdu.
 */
internal class RapduMismatchException :
    DocumentReadingException("Unable to update script with different response than already applied")
