package com.dramevik.smartsdk.nfc.reader.api.result

/**
 * Class representing unsuccessful NFC location fetching process.
 * @property message description of NFC location fetching failure.
 * @property type type of NFC location fetching failure.
 */
data class LocationFetchFailure(val message: String, val type: TutorialFailure): NFCLocationResult()
