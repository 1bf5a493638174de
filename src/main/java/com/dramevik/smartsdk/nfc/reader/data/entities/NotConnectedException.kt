/*
 * NFCException subclass with no constructor arguments, so its code is null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class NotConnectedException : NFCException()
