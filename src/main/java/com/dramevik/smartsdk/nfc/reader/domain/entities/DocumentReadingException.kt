/*
 * Base for reading errors; the message-only constructor leaves code null.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

sealed class DocumentReadingException(val code: Int?, message: String): Exception(message) {
    constructor(message: String = "") : this(null, message)
}
