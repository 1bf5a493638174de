/*
 * ClientException subclass that just requires and forwards an error message.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class InvalidRapduException(
    message: String
) : ClientException(message)
