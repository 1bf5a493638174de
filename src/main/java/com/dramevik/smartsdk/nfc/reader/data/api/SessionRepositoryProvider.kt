/*
 * Chooses the SessionRepository for a reading session from its Mode, with the same Mode split as
 * the script repository choice. Each call builds a new repository and a new session API client
 * from the stored configuration. The constructor dependencies are shared by every repository
 * built, and each branch uses only some of them.
 */
package com.dramevik.smartsdk.nfc.reader.data.api

import com.dramevik.smartsdk.nfc.reader.api.NFCConfiguration
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.util.provideLocalSessionApi
import com.dramevik.smartsdk.nfc.reader.api.util.provideRemoteSessionApi
import com.dramevik.smartsdk.nfc.reader.data.api.local.LocalSessionRepository
import com.dramevik.smartsdk.nfc.reader.data.api.remote.RemoteSessionRepository
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.ScriptCollector
import com.dramevik.smartsdk.nfc.reader.domain.entities.Mode
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.SessionRepository
import com.dramevik.smartsdk.nfc.reader.framework.AndroidDeviceInfoProvider

class SessionRepositoryProvider(
    private val scriptCollector: ScriptCollector,
    private val deviceInfoProvider: AndroidDeviceInfoProvider,
    private val analyticsService: AnalyticsService,
    private val nfcConfiguration: NFCConfiguration
) {
    fun getSessionRepository(mode: Mode, sessionId: String, phoneNFCLocation: PhoneNFCLocation): SessionRepository =
        when (mode) {
            // Only this branch uses scriptCollector. phoneNFCLocation is not passed here, so it
            // has no effect in REMOTE mode.
            Mode.REMOTE -> LocalSessionRepository(provideLocalSessionApi(nfcConfiguration), scriptCollector, analyticsService, sessionId)
            // deviceInfoProvider and phoneNFCLocation are used only on this path, together with
            // the remote session API and sessionId.
            Mode.SERVER -> RemoteSessionRepository(
                provideRemoteSessionApi(nfcConfiguration), sessionId, deviceInfoProvider, analyticsService, phoneNFCLocation
            )
        }
}
