/*
 * A ClientException that keeps a nullable malformedData string alongside its message.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class BadRequestException(
    message: String,
    val malformedData: String?
) : ClientException(message)
