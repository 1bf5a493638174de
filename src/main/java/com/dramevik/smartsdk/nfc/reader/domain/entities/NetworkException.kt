package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when server is not reachable.
 */
internal class NetworkException : DocumentReadingException("Cannot connect to the server")
