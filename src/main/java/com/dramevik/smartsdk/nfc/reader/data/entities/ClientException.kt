/*
 * Open HttpException subclass that others extend; the message has a default when omitted.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

open class ClientException(
    message: String = "Client error occurred"
) : HttpException(message)
