/*
 * Runs an Android host card emulation service that answers NFC reader commands for a handover
 * session configured by the starting intent. onStartCommand builds a ConnectionSetup from intent
 * extras, processCommandApdu routes each command to a SELECT, READ BINARY or UPDATE BINARY handler
 * using that setup's helper and connection, and onDeactivated or a session-ending response
 * discards the setup. The shared FeatureFlags.enabled flag is set while a session is configured
 * and cleared when it ends, and onDeactivated resets only when the flag is already clear. Until
 * onStartCommand has configured a session, every command is answered with NoDiagnosisResponse.
 */
package com.dramevik.android.iso18013.engagement.nfc

import android.app.Service
import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import com.dramevik.android.iso18013.engagement.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.presentment.ApduCommand
import com.dramevik.android.iso18013.presentment.ApduCommandHandler
import com.dramevik.android.iso18013.presentment.ApduResponse
import com.dramevik.android.iso18013.presentment.BleSettings
import com.dramevik.android.iso18013.presentment.ByteUtils
import com.dramevik.android.iso18013.presentment.ConnectionSetup
import com.dramevik.android.iso18013.presentment.EngagementLoggerHolder
import com.dramevik.android.iso18013.presentment.FeatureFlags
import com.dramevik.android.iso18013.presentment.LegacyCoreException
import com.dramevik.android.iso18013.presentment.NfcEvent
import com.dramevik.android.iso18013.presentment.SelectFileCommand
import com.dramevik.android.iso18013.presentment.SelectState
import com.dramevik.android.iso18013.presentment.TnepApduHandler
import com.dramevik.android.iso18013.presentment.TnepReadBinary

internal class HceTagService : HostApduService() {

    /**
     * Null until onStartCommand receives an intent, and set back to null when a session ends.
     */
    private var nfcSession: ConnectionSetup? = null

    /**
     * Each start with an intent replaces any previous session with a fresh ConnectionSetup; a null
     * intent stops the service instead.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            // Absent boolean extras default to true.
            val isStaticHandover = it.getBooleanExtra("isStaticHandover", true)
            // Missing auxiliary data aborts the start with error 1110 before any session state or
            // flag changes.
            val auxiliaryData = it.getByteArrayExtra("auxiliaryData")
                ?: throw LegacyCoreException.CoreFailure(
                    1110, "Nfc Error :: Intent AuxiliaryData is null"
                )
            val isBleServer = intent.getBooleanExtra("isBlePeripheralMode", true)
            val isBleClient = intent.getBooleanExtra("isBleCentralClientMode", true)
            // The same UUID bytes fill both UUID arguments of BleSettings; a missing UUID throws
            // error 1112.
            val bleUuid = intent.getByteArrayExtra("bleUuid")
                ?: throw LegacyCoreException.CoreFailure(
                    1112, "Nfc Error :: Intent BLE UUID is null"
                )
            val bleSettings = BleSettings(isBleServer, isBleClient, bleUuid, bleUuid, null)

            // Marks a session as active, so onDeactivated keeps it when the reader deactivates.
            FeatureFlags.enabled = true
            nfcSession = ConnectionSetup(
                isStaticHandover, auxiliaryData, bleSettings
            )

        } ?: run {
            // A null intent, as the system delivers when recreating a START_STICKY service, stops
            // the service and clears the flag.
            EngagementLoggerHolder.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                isPII = false,
                message = "Stopping HCE Service",
                HceTagService::class.java.simpleName
            )
            stopSelf()
            FeatureFlags.enabled = false
        }
        // START_STICKY asks the system to recreate the service after it is killed, which arrives
        // here with a null intent.
        return Service.START_STICKY
    }

    /**
     * Called when the reader link is lost or another service is selected; the reason is only
     * logged.
     */
    override fun onDeactivated(reason: Int) {
        EngagementLoggerHolder.logger?.onLog(
            COMPONENT_NAME,
            "DEBUG",
            isPII = false,
            message = "HCE service Deactivated : $reason",
            HceTagService::class.java.simpleName
        )

        // Graceful Apdu reset
        if (FeatureFlags.enabled.not()) {
            // Reached only when no session is flagged active, for example after a session-ending
            // response or a stop.
            EngagementLoggerHolder.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                isPII = false,
                message = "APDU Processor Reset",
                HceTagService::class.java.simpleName
            )
            nfcSession?.let {
                val connection = it.connection
                // A failure event with code 1113 is posted unless the connection state has reached
                // SENT_SELECT_MESSAGE.
                if (connection.state != SelectState.SENT_SELECT_MESSAGE) {
                    connection.postNfcEvent(
                        NfcEvent.NfcFailed(
                            1113,
                            "NFC Handover Error :: Invalid Handover command"
                        )
                    )
                }
            }
            // Later commands answer NoDiagnosisResponse until the next start.
            nfcSession = null
        }
    }

    /**
     * Exceptions inside handlers become NotAllowedResponse and keep the session, while a null
     * command or missing session yields NoDiagnosisResponse and ends it.
     */
    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? {
        var response: ApduResponse? = null
        nfcSession?.let { nfcSetup ->
            val connection = nfcSetup.connection
            // NfcStarted is posted only on the first command of each session, because the flag
            // stays set on that connection.
            if (!connection.handoverStarted) {
                connection.postNfcEvent(NfcEvent.NfcStarted)
                connection.handoverStarted = true
            }
            response = commandApdu?.let {
                try {
                    val requestData = nfcSetup.helper
                    val staticQrHandover = connection
                    // Parsing sits inside the try, so an exception thrown while parsing also ends
                    // in NotAllowedResponse.
                    val command = ApduCommand(commandApdu)
                    EngagementLoggerHolder.logger?.onLog(
                        COMPONENT_NAME,
                        "DEBUG",
                        isPII = false,
                        message = "Command Received : ${ByteUtils.toHexString(commandApdu)}",
                        ApduCommandHandler::class.java.name
                    )
                    // Dispatch on the instruction byte: SELECT, READ BINARY, UPDATE BINARY
                    when (command.ins) {
                        0xA4.toByte() -> SelectFileCommand(
                            command, requestData
                        )

                        // READ BINARY and UPDATE BINARY handlers also receive the connection,
                        // which the SELECT handler does not.
                        0xB0.toByte() -> TnepReadBinary(
                            command, requestData, staticQrHandover
                        )
                        0xD6.toByte() -> TnepApduHandler(
                            command, requestData, staticQrHandover
                        )
                        else -> throw LegacyCoreException.CoreRuntimeFailure(
                            1108,
                            "Nfc Error :: Apdu Not parsable Instruction Exception"
                        )
                    }.process()
                } catch (e: Exception) {
                    EngagementLoggerHolder.logger?.onLog(
                        COMPONENT_NAME,
                        "DEBUG",
                        isPII = false,
                        message = "Exception Occurred : ${e.message}",
                        nfcSetup.tagName
                    )
                    // An unsupported instruction (error 1108) lands here too, so the reader gets
                    // NotAllowedResponse instead of the exception.
                    ApduResponse.NotAllowedResponse
                }
            } ?: ApduResponse.NoDiagnosisResponse
        }
        // Response stays null when no session exists, which yields NoDiagnosisResponse.
        val apduResponse = response ?: ApduResponse.NoDiagnosisResponse

        // Logged on every call, including calls without a session.
        EngagementLoggerHolder.logger?.onLog(
            COMPONENT_NAME,
            "DEBUG",
            isPII = false,
            message = "APDU Command  : ${ByteUtils.toHexString(commandApdu)}",
            HceTagService::class.java.simpleName
        )
        EngagementLoggerHolder.logger?.onLog(
            COMPONENT_NAME,
            "DEBUG",
            isPII = false,
            message = "APDU Response : ${ByteUtils.toHexString(apduResponse.bytes)}",
            HceTagService::class.java.simpleName
        )

        // These responses end the handover, so the session is reset
        if (apduResponse == ApduResponse.EndOfSessionResponse ||
            apduResponse == ApduResponse.NoDiagnosisResponse
        ) {
            // Uses the same failure rule as onDeactivated; with no session, nothing is posted.
            nfcSession?.let {
                val connection = it.connection
                if (connection.state != SelectState.SENT_SELECT_MESSAGE) {
                    connection.postNfcEvent(
                        NfcEvent.NfcFailed(
                            1113,
                            "NFC Handover Error :: Invalid Handover command"
                        )
                    )
                }
            }
            // Cleared after the state check, which still needs the connection.
            nfcSession = null
            // Clearing the flag lets a following onDeactivated take its reset branch, which then
            // finds no session.
            FeatureFlags.enabled = false
        }
        return apduResponse.bytes
    }
}
