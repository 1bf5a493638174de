/*
 * Runs the survey screen. It fetches a stored snapshot, sets up the web view with JavaScript, a
 * bridge and an error callback, and then publishes the snapshot so the page can load. Through the
 * bridge, the page saves snapshots to the service, finishes by moving on to signature, or goes
 * back to requirements. Load errors are emitted on failure and pop the screen.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class RealIDSurveyViewModel constructor(
    private val webViewAdapter: WebViewAdapter,
    private val service: RealIDSurveyService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The page reads this snapshot text through getSnapshot on the bridge; prepareWebView replaces
     * it with the stored one.
     */
    private val _snapshot = MutableLiveData<String>().startWith("{}")
    val snapshot: LiveData<String> = _snapshot
    internal val log by LoggerFactory.invoke()

    private val webViewCallback = object : WebViewCallback {
        override fun onError(errorCode: Int) {
            navigateToErrorScreen(errorCode)
        }
    }

    /**
     * Delivers each web view error code to observers as a one-time event.
     */
    val failure = MutableLiveData<LiveDataEvent<Int>>()

    /**
     * The stored snapshot is set after the web view is configured, because setting it makes the
     * screen load the survey page, which then needs JavaScript and the bridge.
     */
    fun prepareWebView() = viewModelScope.launch {
        val docs = service.getSnapshot()
        webViewAdapter.apply {
            javaScriptEnabled()
            addJavaScriptInterface(getSurveyInterfaceCallback())
            setWebViewCallback(webViewCallback)
        }
        _snapshot.value = docs
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SURVEY)
    }

    private fun getSurveyInterfaceCallback() = object : SurveyInterfaceCallback {
        @JavascriptInterface
        override fun storeSnapshot(snapshot: String) {
            // Bridge calls arrive off the main thread, so the save and analytics run as a
            // coroutine in viewModelScope, and the page does not wait for them.
            viewModelScope.launch {
                service.saveSnapshot(snapshot)
                realIDAnalyticsEventSender.survey().saveSnapshot()
            }
        }

        @JavascriptInterface
        override fun getSnapshot(): String? {
            // Returns the value published in prepareWebView; storeSnapshot never updates it.
            return snapshot.value
        }

        @JavascriptInterface
        override fun end(snapshot: String) {
            viewModelScope.launch {
                try {
                    service.surveyCompleted(snapshot)
                    realIDAnalyticsEventSender.phase().end(RealIDPhase.SURVEY)
                    navigateToSignature()
                } catch (cex: CancellationException) {
                    throw cex
                } catch (ex: Exception) {
                    // Any other failure returns to requirements without ending the survey phase.
                    navigateToDocumentsSummary()
                    log.e("Survey error: ${ex.localizedMessage}", ex)
                }
            }
        }

        @JavascriptInterface
        override fun back(questionIndex: String) {
            realIDAnalyticsEventSender.survey().back()
            // The question index is unused; every back press goes to requirements.
            navigateToDocumentsSummary()
        }

    }

    internal fun navigateToDocumentsSummary() {
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    internal fun navigateToSignature() {
        navigate(NavigationCommand.To(RealIDSurveyFragmentDirections.toSignature()))
    }

    /**
     * The failure event is emitted before the back navigation is issued.
     */
    private fun navigateToErrorScreen(errorCode: Int) = viewModelScope.launch {
        failure.emit(errorCode)
        navigate(NavigationCommand.Back)
    }
}
