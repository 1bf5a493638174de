package com.dramevik.mobileid.sdk.integrations.smartnfc.api

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

sealed interface NfcLocationResult {
    object DeviceNotSupported : NfcLocationResult
    object NfcLocationsNotFound : NfcLocationResult
    class Success(val nfcLocations: List<NfcLocation>) : NfcLocationResult
    object EmptyMrzLines : NfcLocationResult
}
