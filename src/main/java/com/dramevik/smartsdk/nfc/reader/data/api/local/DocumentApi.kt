/*
 * Adapts EDocumentApiWrapper for a read done on the device. init must run first: it turns the MRZ
 * and initialization data into the wrapper's configuration and random source. start then yields
 * APDU commands, push feeds card responses back to produce the next command, and cancel and
 * destroy end the exchange.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.local

import android.util.Base64
import com.dramevik.smartsdk.embedded.nfc.APDU
import com.dramevik.smartsdk.embedded.nfc.EDocumentApiWrapper
import com.dramevik.smartsdk.embedded.nfc.random.RandomCallback
import com.dramevik.smartsdk.nfc.reader.domain.entities.EDocInitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.RandomCallbackProcessingException
import com.dramevik.smartsdk.nfc.reader.domain.util.DocumentReadingExceptionCallback
import com.dramevik.smartsdk.nfc.reader.domain.util.toEDocumentAPIConfiguration
import kotlinx.coroutines.flow.Flow

internal class DocumentApi(
    private val eDocumentApiWrapper: EDocumentApiWrapper = EDocumentApiWrapper()
) {

    /**
     * The handler looks up the callback field only when a failure occurs, so it reports to
     * whatever init last stored. Before init it reports nothing. It always reports
     * RandomCallbackProcessingException and discards the original error.
     */
    private val randomCallbackExceptionHandler = Thread.UncaughtExceptionHandler { _, _ -> documentReadingExceptionCallback?.onException(RandomCallbackProcessingException()) }
    private var documentReadingExceptionCallback: DocumentReadingExceptionCallback? = null

    fun init(mrz: String, initData: EDocInitializationData, documentReadingExceptionCallback: DocumentReadingExceptionCallback?) {
        this.documentReadingExceptionCallback = documentReadingExceptionCallback
        val eDocumentAPIConfiguration = initData.toEDocumentAPIConfiguration(mrz)
        // The random field is Base64 text; malformed input makes decode throw before the wrapper
        // is initialized.
        val randomBytes = Base64.decode(initData.random, Base64.DEFAULT)
        val randomCallback = RandomCallback(randomBytes, randomCallbackExceptionHandler)
        this.eDocumentApiWrapper.init(eDocumentAPIConfiguration, randomCallback)
    }

    fun start(): Flow<APDU> = this.eDocumentApiWrapper.start()

    fun push(rapdu: List<ByteArray>) = this.eDocumentApiWrapper.push(rapdu)

    fun cancel() = this.eDocumentApiWrapper.cancel()

    fun destroy() = this.eDocumentApiWrapper.destroy()
}
