/*
 * Runs the OTP activation step of enrollment and exposes its progress to the screen through
 * LiveData. It sends the entered OTP through the config provider, passes the returned QR data to
 * the enrollment controller, and publishes values for the loader, field editability, input
 * clearing, timer pausing and inline error text. On failure it ignores the exception and reads
 * Global.errorCode instead, then either shows an inline message or navigates to the error dialog.
 * A separate resend call refreshes the email info, and errorDialogResult turns the dialog's answer
 * into back or finish-flow navigation.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.Global
import com.dramevik.mobileid.ui.nuipauth.enrollment.NuipEnrollFragmentDirections
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.OtpActivationConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.errors.NuipErrorType
import kotlinx.coroutines.launch

class OtpActivationViewModel(
    private val enrollmentController: EnrollmentController,
    private val otpActivationConfigProvider: OtpActivationConfigProvider
) :
    ViewModel(), Navigator by DefaultNavigator() {
    private val _loaderVisible = LoaderLiveData()
    private val _errorIntents = MutableLiveData<String>()
    /**
     * Starts as INVISIBLE and becomes VISIBLE only in the MID609 branch, so the inline error text
     * appears only for that code.
     */
    private val _intentsVisibility = MutableLiveData<Int>().startWith(View.INVISIBLE)
    private val _responseEmailInfo = MutableLiveData<EmailInfoAttributes>()

    val responseEmailInfo: LiveData<EmailInfoAttributes>
        get() = _responseEmailInfo
    val errorIntents: LiveData<String>
        get() = _errorIntents
    val intentsVisibility: LiveData<Int>
        get() = _intentsVisibility
    val loaderVisible: LiveData<Boolean>
        get() = _loaderVisible

    private val _isOtpEditable = MutableLiveData(true)
    val isOtpEditable: LiveData<Boolean> = _isOtpEditable

    private val _clearData = MutableLiveData(false)
    val clearData: LiveData<Boolean> = _clearData

    /**
     * Set true only after enrollment succeeds, so the countdown stops once the OTP has been
     * accepted.
     */
    private val _pauseTimer = MutableLiveData(false)
    val pauseTimer: LiveData<Boolean> = _pauseTimer

    /**
     * Sets the loader before launching, so it shows while the coroutine is still suspended on the
     * provider call.
     */
    fun getResponseOtpActivation(otpActivationModel: OtpActivationModel) {
        _loaderVisible.value = true
        viewModelScope.launch {
            try {
                val otpActivationResponse =
                    otpActivationConfigProvider.getConfiguration(otpActivationModel)
                // Runs only after the provider returns. If either call throws, control jumps to
                // the catch, so the timer pause and field lock below happen only on full success.
                enrollmentController.enrollWithQRCodeDate(otpActivationResponse.qrData)
                _pauseTimer.value = true
                _isOtpEditable.value = false

            } catch (e: Exception) {
                // The branch depends only on Global.errorCode, a shared value. Every branch clears
                // the input. MID609 keeps the user on this screen with Global.errorMessage. MID614
                // also locks the OTP field before showing the generic error. Any other code shows
                // only the generic error.
                if (Global.errorCode == "MID609") {
                    _clearData.value = true
                    _intentsVisibility.value = View.VISIBLE
                    _errorIntents.value = Global.errorMessage
                } else if (Global.errorCode == "MID614") {
                    _clearData.value = true
                    _isOtpEditable.value = false
                    navigateToError(NuipErrorType.Generic(""))
                } else {
                    _clearData.value = true
                    navigateToError(NuipErrorType.Generic(""))
                }
            } finally {
                _loaderVisible.value = false
            }
        }
    }

    fun getDataOtpAuthentication(emailInfoModel: EmailInfoModel) {
        viewModelScope.launch {
            try {
                val responseEmailInfoNew =
                    otpActivationConfigProvider.getResendConfiguration(emailInfoModel)
                // Uses postValue, so observers receive the update later on the main thread rather
                // than synchronously.
                _responseEmailInfo.postValue(responseEmailInfoNew)
            } catch (e: Exception) {
                // MID613 takes the decline variant, which carries Global's message and code. Every
                // other failure gets an empty generic error.
                if (Global.errorCode == "MID613") {
                    navigateToErrorDecline(
                        NuipErrorType.GenericOtpDecline(
                            Global.errorMessage,
                            Global.errorCode
                        )
                    )
                } else {
                    navigateToError(NuipErrorType.Generic(""))
                }
            }
        }
    }

    private fun navigateToError(errorType: NuipErrorType = NuipErrorType.Generic()) {
        navigate(
            NuipEnrollFragmentDirections.toError(
                RESULT_TAG, errorType
            )
        )

    }

    /**
     * Goes to the same destination with the same RESULT_TAG as navigateToError. Only the default
     * error type differs.
     */
    private fun navigateToErrorDecline(errorType: NuipErrorType = NuipErrorType.GenericOtpDecline()) {
        (navigate(
            NuipEnrollFragmentDirections.toError(
                RESULT_TAG, errorType
            )
        ))

    }

    /**
     * CLOSE goes back one step, and DECLINE ends the whole flow. Any other action is ignored.
     */
    fun errorDialogResult(action: ErrorAction) = viewModelScope.launch {
        when (action) {
            ErrorAction.CLOSE -> navigate(NavigationCommand.Back)
            ErrorAction.DECLINE -> navigate(NavigationCommand.FinishFlow)
            else -> {}
        }
    }

    companion object {
        /**
         * Both error navigations use this tag.
         */
        const val RESULT_TAG = "OtpActivationErrorDialog"
    }
}
