/*
 * Drives the screen where the user answers one ISO 18013 data request taken from the shared
 * session. When created, it first checks whether the request can be auto-accepted. If so, it
 * accepts at once. Otherwise it starts a 60-second countdown whose ticks feed requestTime. Accept
 * and decline both stop the timer, show the loader, emit the request's answer as a transfer event
 * and move to the transfer screen. If the countdown runs out, the shared session is ended and its
 * error screen is shown.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContext
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.iso.model.IsoRequest
import com.dramevik.mobileid.shareid.iso.model.RoundCountDownTimer
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import com.dortavan.eid.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IsoRequestViewModel(
    private val isoSessionViewModel: IsoSessionViewModel,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val privacyProvider: PrivacyProvider,
    private val privacyContextType: PrivacyContextType,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(), Navigator by DefaultNavigator() {

    private var countDownTimer: CountDownTimer? = null
    private val log by LoggerFactory()

    /**
     * Read once at construction, and both buttons answer this same instance.
     */
    private val request: IsoRequest = isoSessionViewModel.lastRequest
    private val _requestTime = MutableLiveData<Long>()
    val requestTime: LiveData<Long> = _requestTime
    val shouldExplainMapping = isoSessionViewModel.lastRequest.shouldExplainMapping()
    val requestTimeResId = R.string.mid_wl_share_id_request_time

    val transfer = MutableLiveData<LiveDataEvent<ISO18013.Transfer>>()

    // Shown from the user's answer until the transfer screen takes over.
    private val _loaderVisible = MutableStateFlow(false)
    val loaderVisible: StateFlow<Boolean> = _loaderVisible

    /**
     * The decision runs in a coroutine because the privacy lookup suspends, so the countdown
     * starts only after that lookup finishes.
     */
    init {
        viewModelScope.launch {
            if (isAvailableRequestAutoAccept()) {
                onAcceptButtonClick()
            } else {
                handleCountDownTimer()
            }
        }
    }

    /**
     * Cancelling here stops a pending onFinish from ending the session after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        clearCountDownTimer()
    }

    /**
     * The timer is cleared first so an expiring countdown cannot end the session while the answer
     * is sent. On the auto-accept path no timer exists yet, and clearing does nothing.
     */
    fun onAcceptButtonClick() = viewModelScope.launch {
        clearCountDownTimer()
        _loaderVisible.value = true
        transfer emit request.onAccept()
        navigate(NavigationCommand.To(IsoRequestFragmentDirections.toIsoTransferFragment()))
    }

    fun onDeclineButtonClick() = viewModelScope.launch {
        clearCountDownTimer()
        _loaderVisible.value = true
        transfer emit request.onDecline()
        navigate(NavigationCommand.To(IsoRequestFragmentDirections.toIsoTransferFragment()))
    }

    /**
     * The privacy context is fetched before either check. The stored setting must be exactly true,
     * so a missing cache entry or a null value for this context's key means no auto-accept.
     */
    private suspend fun isAvailableRequestAutoAccept(): Boolean {
        val identifier = CredentialIdentifier.create(documentType, jurisdictionId)
        val context = privacyProvider.getContext(identifier, privacyContextType)

        return attributesSettingsCache[documentType, jurisdictionId]?.get(privacyContextType.value) == true &&
                requestInScope(context, request.items())
    }

    /**
     * Example: requested [a, b] with fields [a] gives notInScope [b] and false. An empty request
     * has nothing outside the fields and passes.
     */
    private fun requestInScope(shareIdPrivacyContext: ShareIdPrivacyContext, requestedItems: List<String>): Boolean {
        val notInScope = requestedItems.filter { !shareIdPrivacyContext.fields.contains(it) }
        log.d("requestInScope: notInScope: $notInScope")
        return notInScope.isEmpty()
    }

    /**
     * Kept in countDownTimer so either button or onCleared can cancel it. With 60 000 ms and a 1
     * 000 ms interval, it reports the remaining time about once per second.
     */
    private fun handleCountDownTimer() {
        log.d("handleCountDownTimer.start")
        countDownTimer = object : RoundCountDownTimer(
            millisInFuture = COUNT_DOWN_TIMER_DURATION_MS,
            countDownInterval = COUNT_DOWN_TIMER_INTERVAL_MS
        ) {
            override fun onFinish() {
                log.d("handleCountDownTimer.onFinish")
                // The session is ended before the error screen is shown.
                isoSessionViewModel.endSession()
                isoSessionViewModel.navigateToError()
            }

            override fun onRoundTick(millisUntilFinished: Long) {
                _requestTime.value = millisUntilFinished
            }
        }.start()
    }

    /**
     * Safe-call, so this is a no-op when no countdown was started.
     */
    private fun clearCountDownTimer() {
        countDownTimer?.cancel()
    }

    companion object {
        private const val COUNT_DOWN_TIMER_DURATION_MS = 60_000L
        private const val COUNT_DOWN_TIMER_INTERVAL_MS = 1_000L
    }
}
