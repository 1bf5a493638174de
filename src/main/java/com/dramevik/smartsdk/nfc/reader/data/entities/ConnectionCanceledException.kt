/*
 * Parameterless NFCException subclass, told apart only by its type; code is null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionCanceledException : NFCException()
