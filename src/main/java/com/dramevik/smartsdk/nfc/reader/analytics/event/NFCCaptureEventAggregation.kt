package com.dramevik.smartsdk.nfc.reader.analytics.event

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.domain.util.MrzDataParser

class NFCCaptureEventAggregation {

    private var phoneNFCLocation: PhoneNFCLocation? = null
    private var mrzDataParser: MrzDataParser? = null
    private var error: Error? = null

    fun setPhoneNFCAntennaPosition(phoneNFCLocation: PhoneNFCLocation) {
        this.phoneNFCLocation = phoneNFCLocation
    }

    fun setMrzParser(mrzDataParser: MrzDataParser) {
        this.mrzDataParser = mrzDataParser
    }

    fun onError(reason: String) {
        this.error = Error(reason)
    }

    fun getNFCCaptureEvent(): NFCCaptureEvent {
        return NFCCaptureEvent(
            countryCode = mrzDataParser?.documentCountry,
            documentType = mrzDataParser?.documentType,
            expirationDate = mrzDataParser?.expirationDateISO8601,
            error = error,
            status = getStatus(),
            nfcAntennaPosition = phoneNFCLocation
        )
    }

    private fun getStatus(): Status {
        return when (error) {
            null -> Status.SUCCESS
            else -> Status.FAILURE
        }
    }

}
