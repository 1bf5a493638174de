package com.dramevik.smartsdk.nfc.reader.api.result

import java.io.Serializable

/**
 * Class representing result of NFC location fetching process.
 *
 * Subclasses:
 * [NFCLocation] which return NFC location as [PhoneNFCLocation]
 *
 * [LocationFetchFailure] with [TutorialFailure] and [message] describing arisen failure
 */
sealed class NFCLocationResult: Serializable
