/*
 * Puts the app's NFC adapter on top of an NFCReader. It checks that the device is compatible,
 * looks up where the phone's NFC antenna sits for a given MRZ, and starts or cancels a chip read.
 * Location values pass between the reader's types and the app's types by constant name, so both
 * sides must use the same names. Progress, completion and errors of a read reach callers through
 * the callbacks given to readNfc.
 */
package com.dramevik.mobileid.smartnfc

import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.NfcLocationResult
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcReaderStatus
import com.dramevik.smartsdk.nfc.reader.api.NFCReader
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NfcScanner(
    private val nfcReader: NFCReader
) : ScanNfcAdapter {
    private val log by LoggerFactory("NfcScanner")
    /**
     * Starts at Progress(0), and getOnStatusUpdate returns this same flow.
     */
    private val statusFlow = MutableStateFlow<NfcReaderStatus>(NfcReaderStatus.Progress(0))

    override suspend fun cancel() {
        nfcReader.cancel()
    }

    override suspend fun getNfcLocation(mrz: String): NfcLocationResult {
        // Compatibility is checked first, so unsupported devices never reach the tutorial
        // provider's location lookup.
        if (!nfcReader.isDeviceCompatible()) {
            return NfcLocationResult.DeviceNotSupported
        }
        log.debug("getNfcLocation()")
        return when (val nfcLocationHolder = nfcReader.getTutorialProvider().getNFCLocation(mrz)) {
            is NFCLocation ->
                NfcLocationResult.Success(nfcLocationHolder.phoneNFCLocation.map {
                    // Maps each reader location to the app's location by its name.
                    NfcLocation.valueOf(it.name)
                })
            is LocationFetchFailure ->
                NfcLocationResult.NfcLocationsNotFound
        }
    }

    override fun getOnStatusUpdate(): StateFlow<NfcReaderStatus> = statusFlow

    override suspend fun readNfc(
        sessionId: String,
        mrz: String,
        nfcLocation: String,
        onProgress: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ) {
        log.debug("readNfc(), sessionId: $sessionId, nfcLocation: $nfcLocation")
        // nfcLocation must be the name of a PhoneNFCLocation constant. subscribe takes the
        // completion, failure and progress callbacks in that order, and failures are reduced to
        // their type name.
        nfcReader.start(sessionId, mrz, PhoneNFCLocation.valueOf(nfcLocation))
            .subscribe(onComplete, FailureCallback(onError), onProgress)
    }


}
