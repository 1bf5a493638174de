/*
 * ClientException subclass carrying only its required message, nothing more.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class NotFoundException(message: String) : ClientException(message)
