package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine

/**
 * Provides default backing for a form view model by exposing submission validity, relevant form fields, as well as base enrollment resources.
 *
 * @property enrollmentNavigator Allows form navigation to be delegated by the integrator.
 */
class EnrollmentForm(
    val enrollmentNavigator: EnrollmentNavigator,
    @JvmField val ipvEngine: IpvEngine,
    @JvmField val crisisCenter: EnrollmentCrisisManagementCenter,

    /**
     * Contains the email address entered by the user.
     */
    val email: ObservableFormState,

    /**
     * Contains the email address confirmation entered by the user.
     */
    val emailConfirm: ObservableFormState
): ViewModel() {

    // base validity and form ready status
    private val emailValidity = MutableLiveData<Boolean>().apply { value = false }
    /**
     * This starts false, so submit stays disabled until updateSubmitState has run at least once.
     */
    private val submitEnabled = MutableLiveData<Boolean>().apply { value = false }

    // publicly exposed for binding
    val emailValidityData get() = emailValidity
    val submitEnabledData get() = submitEnabled

    /** Asks the screen to hide the keyboard. */
    val hideKeyboardEvent = MutableLiveData<Boolean>()
    /** True while the email is being submitted; the screen shows its loader meanwhile. */
    val busy = MutableLiveData<Boolean>()

    /**
     * Call this function when the email changes, allowing the view model to resolve its submission state.
     */
    fun updateSubmitState() {
        submitEnabled.value = (email.enabledLiveData.value ?: false)
                && (emailConfirm.enabledLiveData.value ?: false)
                && email.inputText == emailConfirm.inputText

        // resets states
        email.messageLiveData.value = null
        // Clearing this after every change hides stale validation errors until the fields are
        // validated again.
        emailConfirm.messageLiveData.value = null
    }
}
