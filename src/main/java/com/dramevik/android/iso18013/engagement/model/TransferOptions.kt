/*
 * Describes the transport channels a device can offer during engagement as a closed hierarchy. The
 * base class holds the shared type code, version and APDU size, and each subclass adds its own
 * channel details. Each subclass also supplies its own default type code, and its toString renders
 * every value for logging.
 */
package com.dramevik.android.iso18013.engagement.model

import com.dramevik.android.iso18013.presentment.ByteUtils
import java.util.UUID

sealed class TransferOptions(@JvmField val type:Int?, @JvmField val version:Int?, @JvmField val apduSize:Long?){

    class WifiOptions( type:Int? = 3, version:Int? = 1, apduSize:Long = 256, @JvmField val passPhrase:String? = null, @JvmField val channelInfo: ChannelInfo = ChannelInfo(0, 0, "0".toByteArray())):TransferOptions(type, version, apduSize){
        override fun toString(): String {
            return "[version:$version, type:$type, apduSize: $apduSize, passPhrase:$passPhrase,channelInfo=${channelInfo}]"
        }
        /**
         * supportedBand may be null, and toString prints the array's contents through
         * contentToString rather than the array reference.
         */
        data class ChannelInfo(@JvmField val operatingClass:Int, @JvmField val channelNumber:Int, @JvmField val  supportedBand:ByteArray?){
            override fun toString(): String {
                return "[operatingClass:$operatingClass, channelNumber:$channelNumber, supportedBand: ${supportedBand.contentToString()}]"
            }
        }
    }

    /**
     * The base apduSize is always passed as 0 here, so BLE options never carry a configured APDU
     * size. toString prints the device address as hex.
     */
    class BleOptions (type:Int? = 2, version:Int? = 1, @JvmField val isMDocCentral:Boolean = true, @JvmField val isMDocPeripheral:Boolean = true, @JvmField val uuidPeripheral: UUID? =null, @JvmField val uuidCentral: UUID? = null, @JvmField val bleDeviceAddress:ByteArray? = null):TransferOptions(type, version, 0){
        override fun toString(): String {
            return "[version:$version, type:$type, apduSize=$apduSize,bleDeviceAddress = ${ByteUtils.toHexString(bleDeviceAddress)},bleUUIDServer=$uuidPeripheral, bleUUIDClient=$uuidCentral,isMdlAsClient=$isMDocCentral,isMdlAsPeripheral=$isMDocPeripheral]"
        }
    }

    class NfcOptions( type:Int? = 1, version:Int? = 1 , apduSize: Long = 256):TransferOptions(type, version, apduSize){
        override fun toString(): String {
            return "[version:$version, type:$type, apduSize=$apduSize]"
        }
    }
}
