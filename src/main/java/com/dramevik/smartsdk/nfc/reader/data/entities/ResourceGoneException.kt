/*
 * Client error holding the error text, produced for status 410.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ResourceGoneException(message: String) : ClientException(message)
