/*
 * Chooses which ScriptRepository backs a reading session from its Mode, passing along the
 * dependencies held here. Each call builds a new instance; nothing is cached.
 */
package com.dramevik.smartsdk.nfc.reader.data.api

import com.dramevik.smartsdk.nfc.reader.api.NFCConfiguration
import com.dramevik.smartsdk.nfc.reader.api.util.provideScriptApi
import com.dramevik.smartsdk.nfc.reader.data.api.local.DocumentApi
import com.dramevik.smartsdk.nfc.reader.data.api.local.LocalScriptRepository
import com.dramevik.smartsdk.nfc.reader.data.api.remote.RemoteScriptRepository
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.ScriptCollector
import com.dramevik.smartsdk.nfc.reader.domain.entities.Mode
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.ScriptRepository

class ScriptRepositoryProvider(
    private val nfcConfiguration: NFCConfiguration,
    private val analyticsService: AnalyticsService,
    private val scriptCollector: ScriptCollector
) {
    /**
     * SERVER builds a repository over the script API from the configuration, tied to sessionId.
     * REMOTE drives a fresh DocumentApi locally, ignores sessionId, and records the exchange in
     * scriptCollector.
     */
    fun getScriptRepository(mode: Mode, sessionId: String): ScriptRepository = when (mode) {
        Mode.SERVER -> RemoteScriptRepository(
            provideScriptApi(nfcConfiguration), sessionId, analyticsService,
        )
        Mode.REMOTE -> LocalScriptRepository(scriptCollector, DocumentApi())
    }
}
