/*
 * NFCException subclass with no arguments, identified solely by its class; code is null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionCloseException : NFCException()
