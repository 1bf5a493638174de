/*
 * Picks a handover strategy from the flag and wraps it in a TnepHandoverProcessor that starts as
 * soon as the object is built. isNullHandover chooses NullHandover, otherwise NfcHandoverHandler;
 * both get the same settings made from auxiliaryData and bleSettings.
 */
package com.dramevik.android.iso18013.presentment

internal class ConnectionSetup(isNullHandover: Boolean, auxiliaryData: ByteArray, bleSettings: BleSettings) {
    val connection: TnepHandoverProcessor

    /**
     * Starts as a fresh PendingRequest and can be replaced later.
     */
    var helper: PendingRequest = PendingRequest()
    val tagName = ConnectionSetup::class.java.name

    init {
        val handoverSettings = HandoverSettings(auxiliaryData, bleSettings)
        val handoverStrategy: HandoverStrategy =
            if (isNullHandover) {
                NullHandover(handoverSettings)
            } else {
                NfcHandoverHandler(handoverSettings)
            }
        connection = TnepHandoverProcessor(handoverStrategy)
        // Started inside init, so building this object already runs the processor.
        connection.start()
    }
}
