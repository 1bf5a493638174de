/*
 * APDU subtype carrying a batch of command APDUs as raw byte arrays.
 */
package com.dramevik.smartsdk.embedded.nfc

data class NextAPDU(val apdu: List<ByteArray>): APDU
