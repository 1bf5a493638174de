/*
 * NFCException subclass taking no arguments, so the inherited code defaults to null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionOpenException : NFCException()
