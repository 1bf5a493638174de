/*
 * Callable wrapper that suspends on the activity's ipvEngine restartRegistration and returns its
 * result to ConfirmPhoneNavigation.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity

internal class RestartRegistrationCoroutine(private val activity: ConfirmPhoneNumberActivity) {
    suspend operator fun invoke() = activity.ipvEngine.restartRegistration()
}
