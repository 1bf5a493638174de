/*
 * Loads email enrollment attributes for OTP authentication and exposes them, together with a
 * loader flag, as LiveData. Navigation comes from the delegated DefaultNavigator. A failed load
 * routes to the shared error screen with RESULT_TAG as its tag. The action the user picks in that
 * dialog is later passed to errorDialogResult, where only CLOSE moves back.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.NuipEnrollFragmentDirections
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.EmailEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.errors.NuipErrorType
import kotlinx.coroutines.launch

class EmailInfoViewModel(
    private val emailEnrollConfigProvider: EmailEnrollConfigProvider
) : ViewModel(), Navigator by DefaultNavigator() {

    companion object {
        /**
         * Sent to toError as the tag alongside every error type this view model shows.
         */
        const val RESULT_TAG = "EmailInfoErrorDialog"
    }

    private val _loaderVisible = LoaderLiveData()
    private val _responseEmailInfo = MutableLiveData<EmailInfoAttributes>()
    val responseEmailInfo: LiveData<EmailInfoAttributes> = _responseEmailInfo
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    /**
     * Defaults to GenericNuipFinal, so a call with no argument shows the header, message and code
     * taken from Global.
     */
    private fun navigateToError(errorType: NuipErrorType = NuipErrorType.GenericNuipFinal) {
        navigate(NuipEnrollFragmentDirections.toError(RESULT_TAG, errorType))
    }

    fun getDataOtpAuthentication(emailInfoModel: EmailInfoModel) {
        viewModelScope.launch {
            _loaderVisible.run {
                try {
                    val emailInfoAttributes = emailEnrollConfigProvider.getConfiguration(emailInfoModel)
                    // postValue delivers the attributes to observers on the main thread
                    // asynchronously, not at this exact point.
                    _responseEmailInfo.postValue(emailInfoAttributes)
                } catch (exception: Exception) {
                    navigateToError()
                }
            }
        }
    }

    /**
     * Every other action, including DECLINE from GenericOtpDecline, leaves the current screen
     * unchanged.
     */
    fun errorDialogResult(action: ErrorAction) = viewModelScope.launch {
        when (action) {
            ErrorAction.CLOSE -> navigate(NavigationCommand.Back)
            else -> {} // Do nothing
        }
    }
}
