/*
 * Wraps an activity and NFCConfiguration to start, cancel and observe the reading of a document's
 * chip. Construction sets the log level and builds one orchestrator that shares a capture-event
 * aggregation with this class. Each start overload first records the MRZ and antenna location in
 * that aggregation, then passes the session ID and the success, failure and progress callbacks to
 * the start use case. The overloads differ only in how callbacks arrive: through a returned
 * Observable, a result listener alone, or result and progress listeners.
 */
package com.dramevik.smartsdk.nfc.reader.api

import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity

import com.dramevik.smartsdk.nfc.reader.analytics.AnalyticsSettings
import com.dramevik.smartsdk.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.smartsdk.nfc.reader.api.listeners.Observable
import com.dramevik.smartsdk.nfc.reader.api.listeners.ProgressListener
import com.dramevik.smartsdk.nfc.reader.api.listeners.ReadingObservable
import com.dramevik.smartsdk.nfc.reader.api.listeners.ResultListener
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.util.DeviceCompatibility
import com.dramevik.smartsdk.nfc.reader.api.util.provideScriptOrchestrator
import com.dramevik.smartsdk.nfc.reader.api.util.provideTutorialProvider
import com.dramevik.smartsdk.nfc.reader.domain.usecases.CancelDocumentReadingUseCase
import com.dramevik.smartsdk.nfc.reader.domain.usecases.StartDocumentReadingUseCase
import com.dramevik.smartsdk.nfc.reader.domain.util.MrzDataParser
import com.dramevik.smartsdk.nfc.reader.framework.AndroidLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Entry point for reading a document's chip over NFC.
 */
class NFCReader(
    private val nfcConfiguration: NFCConfiguration, private val activity: AppCompatActivity
) {

    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * The same instance goes to the orchestrator and is updated by addMrzAndNfcLocationEvent, so
     * data set before a reading reaches its analytics event.
     */
    private val nfcCaptureEventAggregation = NFCCaptureEventAggregation()
    private val orchestrator =
        provideScriptOrchestrator(activity, nfcConfiguration, nfcCaptureEventAggregation)
    private val startReadingUseCase = StartDocumentReadingUseCase(orchestrator, ioScope, mainScope)
    private val cancelReadingUseCase = CancelDocumentReadingUseCase(orchestrator, ioScope)
    /**
     * Placeholder with an empty block until the Observable-returning start replaces it.
     */
    private var observable: ReadingObservable = ReadingObservable { }

    init {
        // Applied once per reader at construction, before any reading can start.
        AndroidLogger.setLogLevel(nfcConfiguration.logLevel)
    }

    /**
     * Starts reading the document chip for [sessionID].
     * - [phoneNFCLocation] and [mrz] are added to the capture analytics event
     */
    fun start(
        sessionID: String,
        mrz: String,
        phoneNFCLocation: PhoneNFCLocation
    ): Observable {
        addMrzAndNfcLocationEvent(phoneNFCLocation, mrz)
        observable = ReadingObservable {
            // The lambda reads the observable property when it runs, not a captured copy, so it
            // uses the callbacks of whichever ReadingObservable is stored at that moment.
            startReadingUseCase.execute(sessionID, observable.onError, observable.onSuccess, observable.onProgress)
        }
        return observable
    }

    fun start(
        sessionID: String,
        resultListener: ResultListener,
        mrz: String,
        phoneNFCLocation: PhoneNFCLocation
    ) {
        addMrzAndNfcLocationEvent(phoneNFCLocation, mrz)

        startReadingUseCase.execute(
            sessionID,
            resultListener::onFailure,
            resultListener::onSuccess,
            { }
        )
    }

    fun start(
        sessionID: String,
        resultListener: ResultListener,
        progressListener: ProgressListener,
        mrz: String,
        phoneNFCLocation: PhoneNFCLocation
    ) {
        addMrzAndNfcLocationEvent(phoneNFCLocation, mrz)

        startReadingUseCase.execute(
            sessionID,
            resultListener::onFailure,
            resultListener::onSuccess,
            progressListener::onProgressUpdated
        )
    }

    fun cancel() {
        // Cancellation goes through the same orchestrator and IO scope as starting.
        cancelReadingUseCase.execute()
    }

    fun isDeviceCompatible(): Boolean {
        val packageManager: PackageManager = activity.packageManager
        return DeviceCompatibility.hasNfcFunctionality(packageManager)
    }

    fun getTutorialProvider(): TutorialProvider {
        val sdkExperience = nfcConfiguration.sdkExperience
        val applicationContext = activity.applicationContext
        return provideTutorialProvider(sdkExperience, applicationContext)
    }

    private fun addMrzAndNfcLocationEvent(phoneNFCLocation: PhoneNFCLocation, mrz: String) {
        // Runs on every start call, ahead of the use case, so analytics are initialized before a
        // reading begins.
        AnalyticsSettings.initializeAnalytics(activity.applicationContext)
        nfcCaptureEventAggregation.apply {
            setPhoneNFCAntennaPosition(phoneNFCLocation)
            setMrzParser(MrzDataParser(mrz))
        }
    }
}
