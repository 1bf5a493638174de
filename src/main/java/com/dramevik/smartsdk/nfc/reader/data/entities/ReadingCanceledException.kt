/*
 * Signals a canceled reading as an NFCException built with null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ReadingCanceledException : NFCException(null)
