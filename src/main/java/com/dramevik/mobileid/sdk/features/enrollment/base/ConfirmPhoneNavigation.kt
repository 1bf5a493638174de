/*
 * Calls withLoader around a registration restart for the activity, then passes whatever it returns
 * to the activity's navigator.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity

internal class ConfirmPhoneNavigation(private val activity: ConfirmPhoneNumberActivity) {
    suspend fun navigate() {
        withLoader(activity) { RestartRegistrationCoroutine(activity)() }.also {
            activity.navigator.navigate(it)
        }
    }
}
