/*
 * Argument-free NFCException subclass; callers distinguish it by type, as code is null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionLostException : NFCException()
