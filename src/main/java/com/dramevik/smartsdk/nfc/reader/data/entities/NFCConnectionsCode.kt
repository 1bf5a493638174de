/*
 * Holds integer codes 1001 to 1010 that NFCException subclasses, such as ConnectionLostException
 * and AndroidTagServiceException, pass to their base.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

/**
 * Lists NFC connection error codes
 */
object NFCConnectionsCode {
    val NFCSystemError = 1001
    val NFCConectionDisconnected = 1002
    val CannotProcessTheAPDU = 1004
    val Timeout = 1005
    val Canceled = 1006
    val NFCIsNotSupported = 1007
    val TagReadingError = 1009
    val NFCNotEnabled = 1010
}
