package com.dramevik.smartsdk.nfc.reader.api.listeners

import com.dramevik.smartsdk.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocation

/**
 * Interface with method which provides information about NFC location process result.
 */
interface NFCLocationListener {

    /**
     * Method called when NFC location process is successful and provides information about
     * [nfcLocation].
     * @param nfcLocation information about NFC location.
     */
    fun onNFCLocation(nfcLocation: NFCLocation)

    /**
     * Method called when NFC location process fails and provides information about [failure].
     * @param failure information about NFC location process failure.
     */
    fun onFailure(failure: LocationFetchFailure)

}
