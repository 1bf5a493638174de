package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when there is no internet connection.
 */
internal class NoInternetException :
    DocumentReadingException("No internet connection")
