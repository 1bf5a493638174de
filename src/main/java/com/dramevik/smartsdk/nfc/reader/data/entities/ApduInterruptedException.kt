/*
 * Declares a parameterless NFCException subclass, leaving the inherited code null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ApduInterruptedException : NFCException()
