/*
 * Final ClientException subclass requiring a message; it adds no fields of its own.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConversionException(
    message: String
) : ClientException(message)
