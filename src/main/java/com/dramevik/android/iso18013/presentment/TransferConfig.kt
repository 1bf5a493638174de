/*
 * Transport settings for a presentment transfer. BLE is the only variant, defaulting to type 2 and
 * version 1 with apduSize fixed at 0; it adds role flags for the mDL and optional server and
 * client UUIDs and device address.
 */
package com.dramevik.android.iso18013.presentment

import java.util.UUID

public sealed class TransferConfig(
    public val type: Int?,
    public val version: Int?,
    public val apduSize: Long?,
) {

    public class BleTransferConfig(
        type: Int? = 2,
        version: Int? = 1,
        public val isMdlAsClient: Boolean = true,
        public val isMdlAsPeripheral: Boolean = true,
        public val bleUUIDServer: UUID? = null,
        public val bleUUIDClient: UUID? = null,
        public val bleDeviceAddress: ByteArray? = null,
        ) : TransferConfig(type, version,0) {
        /**
         * The device address is printed as hex through ByteUtils, while the UUIDs use their own
         * toString.
         */
        override fun toString(): String {
            return "[version:" + version + ", type:" + type + ", apduSize=" + apduSize +
                    ",bleDeviceAddress = " + ByteUtils.toHexString(bleDeviceAddress) +
                    ",bleUUIDServer=" + bleUUIDServer +
                    ", bleUUIDClient=" + bleUUIDClient +
                    ",isMdlAsClient=" + isMdlAsClient +
                    ",isMdlAsPeripheral=" + isMdlAsPeripheral +
                    "]"
        }
    }
}
