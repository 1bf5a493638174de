/*
 * Base type for 5xx errors, with a default message when none is given.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

open class ServerException(
    message: String = "Server error occurred"
): HttpException(message)
