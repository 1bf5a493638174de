/*
 * Builds an NDEF record with type bytes "Tp" from a service name; the companion object assembles
 * the payload before the superclass constructor receives it.
 */
package com.dramevik.android.iso18013.presentment

class ServiceSelectCommand(serviceName: String) : NdefRecordData(headerBytes, getDataBytes(serviceName)) {

    companion object {

        private val headerBytes = "Tp".toByteArray()
        private val classByte = byteArrayOf(16)
        private val reservedByte1 = byteArrayOf(0)
        private val reservedByte2 = byteArrayOf(0)
        private val reservedByte3 = byteArrayOf(0)

        private fun getDataBytes(serviceName: String): ByteArray {
            val serviceNameBytes = serviceName.toByteArray()
            // The payload order is the class byte, the encoded name, three zero bytes, then 256
            // written as two bytes.
            return classByte + ENCODER.encodeValues(serviceNameBytes) + reservedByte1 + reservedByte2 + reservedByte3 + 256.toBytes(2)
        }
    }
}
