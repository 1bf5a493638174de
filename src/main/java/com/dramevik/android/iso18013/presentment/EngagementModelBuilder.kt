/*
 * Builds a device engagement with one BLE retrieval method of version 1. It takes the spec version
 * and key info from the config, sets the BLE role flags from the connection results, and uses the
 * optional UUID.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.RetrievalMethod.BleRetrievalMethod
import com.dramevik.android.iso18013.presentment.TransferConfig.BleTransferConfig
import java.util.UUID

class EngagementModelBuilder {

    fun build(deviceEngagementConfigs: LivenessParametersFailure): DeviceEngagement {
        val specVersion = deviceEngagementConfigs.specVersion
        val keyInfo = deviceEngagementConfigs.keyInfo
        val connectionResults = deviceEngagementConfigs.connectionResults
        val uuidAsClient = deviceEngagementConfigs.uuid
        var onlyCentral: Boolean = false
        var onlyPeripheral: Boolean = false
        // Any ConnectionSuccess entry sets isMdlAsClient and any ConnectionFailure entry sets
        // isMdlAsPeripheral. An empty list leaves both false, and a mixed list sets both.
        connectionResults.forEach {
            if (it == ConnectionResult.ConnectionSuccess) {
                onlyCentral = true
            } else if (it == ConnectionResult.ConnectionFailure) {
                onlyPeripheral = true
            }
        }
        // With a configured UUID, server and client share it; without one, each side gets its own
        // random UUID.
        val uuidAsClientFinal = uuidAsClient ?: UUID.randomUUID()
        val uuidAsServerFinal = uuidAsClient ?:UUID.randomUUID()
        val bleTransferConfig = BleTransferConfig(
            isMdlAsClient = onlyCentral,
            isMdlAsPeripheral = onlyPeripheral,
            bleUUIDServer = uuidAsServerFinal,
            bleUUIDClient = uuidAsClientFinal,
            bleDeviceAddress = null
        )
        val retrievalMethod = BleRetrievalMethod(
            version = 1,
            bleOptions = bleTransferConfig
        )
        return DeviceEngagement(specVersion, keyInfo, listOf(retrievalMethod))
    }
}
