/*
 * Server-side error whose message is fixed, while reason carries the supplied detail.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

class ServerProcessingException(val reason : String) : DocumentReadingException(message = "Server error occurred")
