/*
 * Forwards NFC session events to a presentment listener. When a handover is received, it rebuilds
 * the engagement model so that its BLE method carries the reader's central UUID and MAC address.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.RetrievalMethod.BleRetrievalMethod
import com.dramevik.android.iso18013.presentment.TransferConfig.BleTransferConfig
import java.nio.ByteBuffer
import java.util.UUID

class NfcEventHandler(
    private val listener: PresentmentListener,
    private val engagementModel: DeviceEngagement?,
) : SessionCallback {
    override fun onSession(nfcEvent: NfcEvent) {
        when (nfcEvent) {
            is NfcEvent.NfcStarted -> {
                listener.onStarted()
            }
            is NfcEvent.NfcFailed -> {
                listener.onError(nfcEvent.errorCode)
            }
            is NfcEvent.HandoverReceived -> {
                var updatedModel: DeviceEngagement? = null
                // Without an engagement model, the listener gets a null updated model.
                engagementModel?.let {
                    val config =
                        it.deviceRetrievalMethods?.find { method -> (method.retrievalOptions is BleTransferConfig) }
                    val bleOptions = config?.retrievalOptions as BleTransferConfig?
                    // Central UUID arrives little-endian; reversed and read as most then least significant bits
                    val uuidBuffer = ByteBuffer.wrap(nfcEvent.handoverData?.uuidCentral!!.reversedArray())
                    val bleUUIDClient = UUID(uuidBuffer.long, uuidBuffer.long)
                    // Without BLE options, both roles default to true, unlike the false defaults
                    // in EngagementModelBuilder.
                    val isMdlAsClient = bleOptions?.isMdlAsClient ?: true
                    val isMdlAsPeripheral = bleOptions?.isMdlAsPeripheral ?: true
                    // The old server UUID is kept, and is null when there were no BLE options;
                    // only the client UUID is replaced.
                    val uuidAsClient = bleOptions?.bleUUIDServer
                    // The new model keeps the version and security but holds only this one BLE
                    // method, so any other retrieval methods are dropped.
                    updatedModel = DeviceEngagement(
                        it.isoVersion, it.security,
                        listOf(
                            BleRetrievalMethod(
                                1,
                                BleTransferConfig(
                                    isMdlAsClient = isMdlAsClient,
                                    isMdlAsPeripheral = isMdlAsPeripheral,
                                    bleUUIDServer = uuidAsClient,
                                    bleUUIDClient = bleUUIDClient,
                                    bleDeviceAddress = nfcEvent.handoverData?.bleMacAddress
                                )
                            )
                        )
                    )
                }

                // The listener is called before the debug log, which is written only when a logger
                // is set.
                listener.onResponse(nfcEvent.nfcHandover, updatedModel)
                EngagementLoggerHolder.logger?.onLog(
                    "ISO18013-Engagement", "DEBUG",
                    false, "Updated Device Engagement Model : " + updatedModel,
                    EngagementLoggerHolder.TAG
                )
            }
            is NfcEvent.NfcSucceeded -> {
                listener.onSuccess()
            }
        }
    }
}
