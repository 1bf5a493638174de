/*
 * Client error holding the error text, produced for status 429.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class RequestsLimitException(message: String) : ClientException(message)
