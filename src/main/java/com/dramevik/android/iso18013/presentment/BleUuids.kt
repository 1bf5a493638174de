/*
 * Central list of the UUIDs the BLE transfer classes look up for their service, characteristics
 * and descriptor. Most characteristic UUIDs share one fixed suffix and differ only in their first
 * eight hex digits.
 */
package com.dramevik.android.iso18013.presentment

import java.util.UUID

/** Bluetooth UUIDs of the service, characteristics and descriptor used for the BLE data transfer. */
internal object BleUuids {
    val defaultServiceUuid: UUID = UUID.fromString("6fa90bce-a8ef-48b0-b6b3-842b6e80f317")
    /**
     * 0x2902 is the standard Bluetooth Client Characteristic Configuration Descriptor; writing it
     * turns notifications or indications on or off.
     */
    val clientConfigDescriptorUuid: UUID =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb") // Used to enable notifications.
    val readerStateCharacteristicUuid: UUID =
        UUID.fromString("5c8256b5-225f-45e6-a102-f9307a4d30c4")

    /**
     * Each characteristic UUID is an eight-digit prefix plus this suffix, e.g. "00000001" gives
     * 00000001-A123-48CE-896B-4C76973373E6.
     */
    const val defaultServiceUuidAddition = "-A123-48CE-896B-4C76973373E6"

    val UUID_CHARACTERSTIC_CENTRAL_STATE: UUID =
        UUID.fromString("00000001$defaultServiceUuidAddition")
    val UUID_CHARACTERSTIC_CENTRAL_CLIENT2SERVER: UUID =
        UUID.fromString("00000002$defaultServiceUuidAddition") // Used to transfer Client -> Server.
    val UUID_CHARACTERSTIC_CENTRAL_SERVER2CLIENT: UUID =
        UUID.fromString("00000003$defaultServiceUuidAddition") // Used to transfer Server -> Client.
    val uuidCharacteristic5: UUID = UUID.fromString("00000005$defaultServiceUuidAddition")
    val uuidCharacteristic6: UUID = UUID.fromString("00000006$defaultServiceUuidAddition")
    val uuidCharacteristic7: UUID = UUID.fromString("00000007$defaultServiceUuidAddition")
    val uuidCharacteristic8: UUID = UUID.fromString("00000008$defaultServiceUuidAddition")
    val uuidCharacteristicA: UUID = UUID.fromString("0000000A$defaultServiceUuidAddition")
    val uuidCharacteristicB: UUID = UUID.fromString("0000000B$defaultServiceUuidAddition")
}
