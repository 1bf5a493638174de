/*
 * Client error holding the error text, produced for status 409.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ResponseConflictException(message: String) : ClientException(message)
