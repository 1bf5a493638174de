/*
 * Reads the number from the activity's input before the loader starts, then inside withLoader
 * waits for the engine's next step, sends the event and navigates only after both succeed.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import com.dramevik.mobileid.sdk.features.enrollment.base.withLoader

// Submits the entered phone number, reports it and navigates to the returned step.
class PhoneNumberSubmitCoroutine(private val activity: EnterPhoneNumberActivity) {
    suspend operator fun invoke() {
        val phoneNumber = activity.binding.phoneNumberInput.phoneNumber
        withLoader(activity) {
            val nextStep = activity.ipvEngine.submitPhoneNumber(phoneNumber)
            // Runs only after submitPhoneNumber returns, so a thrown failure skips both the event
            // and the navigation.
            activity.sessionProvider.sendPhoneNumberSent(
                EnterPhoneNumberActivity.startTimeMillis,
                EnterPhoneNumberActivity.sessionCount,
            )
            activity.navigator.navigate(nextStep)
        }
    }
}
