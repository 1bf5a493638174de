/*
 * Sealed base with an optional code defaulting to null; direct subclasses must share this package
 * and module.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

sealed class NFCException(val code: Int? = null) : Exception()
