/*
 * Drives authentication through a sequence of methods taken from a strategy, and reports start,
 * failure and success to the unlock event sink. processState asks the strategy for the next method
 * and publishes it as state, or finishes with Finish.Success when none is left. The UI reports
 * results through the pin and face callbacks. A success marks the current method done and calls
 * processState again, while any failure ends the flow at once with Finish.Failure and its error
 * type. Face callbacks finish their work inside viewModelScope coroutines.
 */
package com.dramevik.mobileid.authentication

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.face.FaceAuthenticationService
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val faceAuthenticationService: FaceAuthenticationService,
    private val unlockAppEvent: UnlockAppEvent
) : ViewModel() {

    private val log: Logger by LoggerFactory()

    /**
     * Built per view model instance, so progress through the methods lasts as long as this view
     * model.
     */
    private val strategy: AuthenticationStrategy = AuthenticationStrategy.PinAndFace()
    /**
     * Stays Init until processState is called for the first time.
     */
    private val _state = MutableStateFlow<AuthenticationState>(AuthenticationState.Init)
    val state: StateFlow<AuthenticationState> = _state

    /**
     * A non-null method becomes the new state, and its unlockType is reported as started. A null
     * result means no method remains, so the flow succeeds.
     */
    fun processState() {
        log.d("processState: ${_state.value}")
        strategy.nextMethod()?.let {
            _state.update { _ -> it }
            unlockAppEvent.onStart(it.unlockType)
        } ?: run {
            success()
        }
    }

    fun onPinSuccess() {
        methodSuccess()
    }

    fun onPinFailure(errorType: AuthenticationErrorType) {
        unlockAppEvent.onFailure(UnlockError.InvalidPin)
        failure(errorType)
    }

    /**
     * Returns the Job so a caller can wait until attempt data is cleared and the next state is
     * set.
     */
    fun onFaceSuccess(): Job = viewModelScope.launch {
        faceAuthenticationService.clearAttemptsData()
        methodSuccess()
    }

    /**
     * The failure is reported to the sink at once. The error type is fetched in a coroutine that
     * also increments the face counter, so the state changes after this returns.
     */
    fun onFaceFailure(reason: FaceUnlockFailureReason.CaptureFailure) {
        unlockAppEvent.onFailure(UnlockError.FaceAuthentication(reason.message))
        viewModelScope.launch {
            failure(faceAuthenticationService.getErrorAndIncrementCounter())
        }
    }

    private fun methodSuccess() {
        log.d("methodSuccess")

        (_state.value as? AuthenticationState.Method)?.let { strategy.methodDone() }

        processState()
    }

    private fun success() {
        log.d("success")

        // The sink hears of the success before the state turns final.
        unlockAppEvent.onSuccess(UnlockSuccess())
        _state.value = AuthenticationState.Finish.Success(Activity.RESULT_OK)
    }

    private fun failure(errorType: AuthenticationErrorType) {
        log.d("failure")

        // The failure result code is fixed and does not depend on errorType.
        _state.value = AuthenticationState.Finish.Failure(-2, errorType)
    }
}
