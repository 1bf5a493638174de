/*
 * Drives a QR scanner screen. Each scanned string is checked against the last successfully handled
 * code in the cache, then passed to the QR handler, and the outcome is published through LiveData:
 * loading, error text, indicator state and a success event. A failure shows a localized error with
 * the ERROR indicator and schedules a reset to DEFAULT after INDICATOR_STATE_DELAY. A result that
 * is not handled resets at once. Writes use value rather than postValue, so they must happen on
 * the main thread; viewModelScope launches there by default.
 */
package com.dramevik.mobileid.qrscanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView
import com.dramevik.qrscanner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScannerViewModel(
    private val cache: Cache,
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
    private val qrHandler: QrHandler
) : ViewModel() {

    private val log: Logger by LoggerFactory()

    private val _loadingVisible = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()
    /**
     * The screen starts with the scan prompt tooltip shown and the indicator visible in DEFAULT.
     */
    private val _tooltipText = MutableLiveData<String>().apply { value = resourcesProvider.getString(R.string.mid_wl_qrcode_prompt) }
    private val _tooltipVisible = MutableLiveData<Boolean>().apply { value = true }
    private val _indicatorState = MutableLiveData<ScanIndicatorView.State>().apply { value = ScanIndicatorView.State.DEFAULT }
    private val _indicatorVisible = MutableLiveData<Boolean>().apply { value = true }

    val success = MutableLiveData<LiveDataEvent<Unit>>()
    val tooltipView = TooltipView(_tooltipText, _tooltipVisible)
    val loadingVisible: LiveData<Boolean> = _loadingVisible
    val errorMessage: LiveData<String> = _errorMessage
    val indicatorState: LiveData<ScanIndicatorView.State> = _indicatorState
    val indicatorVisible: LiveData<Boolean> = _indicatorVisible

    fun changeIndicatorView(isVisible: Boolean) {
        _indicatorVisible.value = isVisible
    }

    /**
     * Holds the pending delayed reset so that a newer failure can cancel it before it fires.
     */
    var resetStateOfScanIndicatorJob: Job? = null

    /**
     * Calling setError with no argument stores null, which clears any shown error message.
     */
    fun resetStateOfScanIndicator() {
        setIndicatorState(ScanIndicatorView.State.DEFAULT)
        setLoading(false)
        setError()
    }

    private fun delayedResetStateOfScanIndicator() {
        resetStateOfScanIndicatorJob = viewModelScope.launch {
            delay(INDICATOR_STATE_DELAY)
            resetStateOfScanIndicator()
            setLoading(false)
        }
    }

    /**
     * The Job is returned so the caller can cancel or join the processing of this scan.
     */
    fun initProcess(barcodeData: String): Job = viewModelScope.launch {
        process(barcodeData)
    }

    fun changeTooltipMessage(text: String) {
        _tooltipText.value = text
    }

    private suspend fun process(barcodeData: String) {
        log.d("process -> pendingCode")
        // Only the last successfully handled code is stored. Scanning A, B, A handles A again, but
        // A right after a successful A is rejected without calling the handler or showing loading.
        if (isAlreadyHandled(barcodeData)) {
            return showHandlerFailure(QrErrorType.DUPLICATE_SCAN)
        }
        showHandlerProcessing()
        setLoading(true)
        when (val result = qrHandler.handle(barcodeData)) {
            is QrHandler.HandleResult.Success -> {
                // The cache is written only on success, so a code that failed can be scanned and
                // tried again.
                cache.set(LAST_SCANNED, barcodeData)
                // Success only emits the event. Loading stays visible and the indicator stays
                // ACTIVE.
                showHandlerSuccess()
            }
            is QrHandler.HandleResult.Failure -> showHandlerFailure(result.errorType)
            is QrHandler.HandleResult.NotHandled -> {
                // Not handled resets immediately, with no error message and no delay.
                setLoading(false)
                setIndicatorState(ScanIndicatorView.State.DEFAULT)
            }
        }
    }

    private fun showHandlerProcessing() {
        setIndicatorState(ScanIndicatorView.State.ACTIVE)
    }

    private fun showHandlerSuccess() {
        success.emit()
    }

    private fun showHandlerFailure(errorType: QrErrorType) {
        // Without the cancel, a failure at 0 ms followed by another at 1000 ms would let the first
        // job reset at 1500 ms. The second error would then show for only 500 ms.
        resetStateOfScanIndicatorJob?.cancel()
        setError(messageToShow(errorType))
        setIndicatorState(ScanIndicatorView.State.ERROR)
        delayedResetStateOfScanIndicator()
    }

    private fun setLoading(isVisible: Boolean) {
        _loadingVisible.value = isVisible
    }

    private fun setIndicatorState(state: ScanIndicatorView.State) {
        _indicatorState.value = state
    }

    private fun setError(message: String? = null) {
        _errorMessage.value = message
    }

    private fun isAlreadyHandled(pendingCode: String): Boolean {
        return pendingCode == cache.get(LAST_SCANNED)
    }

    private fun messageToShow(errorType: QrErrorType): String {
        return when (errorType) {
            QrErrorType.DUPLICATE_SCAN -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_duplicate_scan)
            QrErrorType.DUPLICATE_TAP -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_duplicate_tap)
            // INVALID and BROKEN_QR pass the configured app name as a format argument to their
            // string.
            QrErrorType.INVALID -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_invalid, settings.info.appName)
            QrErrorType.BROKEN_QR -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_brokenQr, settings.info.appName)
            QrErrorType.OTHER_ERROR -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before an error state returns to DEFAULT.
         */
        const val INDICATOR_STATE_DELAY = 1500L
        const val LAST_SCANNED = "LAST_SCANNED"
    }

    /**
     * The tooltip text is exposed as MutableLiveData, so holders of tooltipView can write it
     * directly. Visibility is exposed read-only.
     */
    data class TooltipView<T>(
        val value: MutableLiveData<T>,
        val isVisible: LiveData<Boolean>
    )
}
