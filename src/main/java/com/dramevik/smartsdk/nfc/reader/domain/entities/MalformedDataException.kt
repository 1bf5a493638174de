package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Exception thrown when is not capable of processing malformed data.
 *
 * @property malformedData received data from the server.
 */
internal class MalformedDataException(val malformedData: String?) :
    DocumentReadingException("Can not process malformed data")
