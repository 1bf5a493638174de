/*
 * Holds a single ISO 18013 session for one document type and jurisdiction, and turns setup
 * failures into one-shot LiveData events or error navigation. createSession must succeed before
 * startSession or endSession do anything, since both return early while no session is stored.
 * endSession clears the stored reference after ending. lastRequest reads from the listener handed
 * to the session, and navigation runs through the delegated DefaultNavigator.
 */
package com.dramevik.mobileid.shareid.iso.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoBluetoothNotEnabledException
import com.dramevik.mobileid.iso18013.api.IsoException
import com.dramevik.mobileid.iso18013.api.IsoLocationNotEnabledException
import com.dramevik.mobileid.iso18013.api.MsoExpiredException
import com.dramevik.mobileid.shareid.errors.ShareIdErrorType
import com.dramevik.mobileid.shareid.iso.model.IsoRequest
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragmentDirections
import com.dramevik.mobileid.shareid.iso.ui.transfer.IsoTransferFragmentDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IsoSessionViewModel(
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(),
    Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory.invoke()

    private var isoSession: ISO18013.Session? = null
    /**
     * Built once per view model, so every startSession call passes this same listener and its
     * requests carry over between sessions.
     */
    private val isoSessionListener = IsoSessionListener(this)
    val bluetoothDisabled = MutableLiveData<LiveDataEvent<Unit>>()
    val locationDisabled = MutableLiveData<LiveDataEvent<Unit>>()

    suspend fun createSession(
        iso: ISO18013,
        deviceEngagementListeners: List<ISO18013.DeviceEngagementListener>
    ) {
        try {
            // When any handled exception is thrown, isoSession keeps its previous value, which is
            // null on a first call, so a later startSession does nothing.
            isoSession = iso.createSession(deviceEngagementListeners, TRANSFER_METHODS)
        } catch (e: IsoBluetoothNotEnabledException) {
            log.e("Bluetooth is not enabled", e)
            // The one-shot event lets observers react once, even after they re-subscribe.
            bluetoothDisabled()
        } catch (e: IsoLocationNotEnabledException) {
            log.e("Location is not enabled", e)
            locationDisabled()
        } catch (e: MsoExpiredException) {
            log.e("Create session failed due to MSO expired", e)
            navigateToError(ShareIdErrorType.Mso(e.code))
        } catch (e: IsoException) {
            log.e("Create session failed: ${e.message}", e)
            navigateToError(ShareIdErrorType.Generic(e.code))
        }
    }

    fun startSession(): Job = viewModelScope.launch {
        // Returning early makes a start without a created session a silent no-op.
        val session = isoSession ?: return@launch
        log.d("Start session")
        session.start(isoSessionListener)
    }

    fun endSession(): Job = viewModelScope.launch {
        val session = isoSession ?: return@launch
        log.d("End session")
        session.end()
        // The reference is cleared only after end() returns, so if end() throws, the session stays
        // stored.
        clearSession()
    }

    fun clearSession() {
        isoSession = null
    }

    fun errorSession() {
        // Drops the reference without calling end(), then shows the generic error.
        clearSession()
        navigateToError()
    }

    val lastRequest: IsoRequest
        get() = isoSessionListener.requests.last()

    fun navigateToRequest() {
        navigate(
            IsoEngagementFragmentDirections.toIsoRequestFragment(
                documentType,
                jurisdictionId
            )
        )
    }

    fun navigateToSuccess() {
        navigate(
            IsoTransferFragmentDirections.toIsoSuccessFragment(
                documentType,
                jurisdictionId
            )
        )
    }

    fun navigateToDeclined() {
        navigate(IsoTransferFragmentDirections.toIsoDeclinedFragment())
    }

    /**
     * errorSession relies on this default, while createSession passes an Mso or Generic type
     * carrying the exception's code.
     */
    fun navigateToError(errorType: ShareIdErrorType = ShareIdErrorType.Generic()) {
        navigate(IsoEngagementFragmentDirections.toError(ERROR_RESULT_TAG, errorType))
    }

    private fun bluetoothDisabled() = bluetoothDisabled.emit()

    private fun locationDisabled() = locationDisabled.emit()

    companion object {
        const val ERROR_RESULT_TAG = "shareIdErrorResultTag"
        // Only Bluetooth central mode is offered when creating a session.
        private val TRANSFER_METHODS: List<ISO18013.TransferMethod> =
            listOf(ISO18013.TransferMethod.Bluetooth.CentralMode)
    }
}
