/*
 * Asks the server for a session's reading mode. It sends device details tied to the phone's NFC
 * location, plus a request timestamp taken from the analytics service. Transport and HTTP failures
 * both surface as server exceptions, so callers only handle one failure type.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.mode

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.session.ModeDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Mode
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.framework.AndroidDeviceInfoProvider
import java.io.IOException

internal class ModeService(
    private val documentReadingAnalytics: AnalyticsService,
    private val sessionApi: ModeApi,
    private val deviceInfoProvider: AndroidDeviceInfoProvider,
) {

    suspend fun getMode(sessionId: String, phoneNFCLocation: PhoneNFCLocation?): Mode {
        val response = try {
            sessionApi.retrieveMode(
                documentReadingAnalytics.serverRequestTimestamp(),
                sessionId,
                deviceInfoProvider.getDeviceInfo(phoneNFCLocation)
            )
        } catch (e: IOException) {
            // Transport errors such as timeouts become server exceptions here.
            throw e.toServerException()
        }

        // A non-2xx response is converted from the response itself before any body is read.
        if (!response.isSuccessful) {
            throw response.toServerException()
        }

        return (response.body() as ModeDTO).mode
    }
}
