/*
 * Callback that, when the selected handover record is a BLE carrier record, writes a merged
 * BleSettings into the shared reference. The role flags and peripheral UUID come from the local
 * source settings, while the central UUID and MAC address come from the record.
 */
package com.dramevik.android.iso18013.presentment

import kotlin.jvm.internal.Ref

class BleSettingsUpdater(
    val bleSettingsRef: Ref.ObjectRef<BleSettings>,
    val source: HandoverSettings
) : (NdefRecordBase) -> Unit {
    override fun invoke(selectedRecord: NdefRecordBase) {
        // Any other record type leaves bleSettingsRef.element unchanged.
        if (selectedRecord is NdefRecordBase.BleCarrierRecord) {
            val bleSettings0 = source.bleSettings
            val bleSettings1 = selectedRecord.bleSettings
            bleSettingsRef.element = BleSettings(
                isPeripheralMode = bleSettings0.isPeripheralMode,
                isCentralClientMode = bleSettings0.isCentralClientMode,
                uuidCentral = bleSettings1.uuidCentral,
                uuidPeripheral = bleSettings0.uuidPeripheral,
                bleMacAddress = bleSettings1.bleMacAddress
            )
        }
    }
}
