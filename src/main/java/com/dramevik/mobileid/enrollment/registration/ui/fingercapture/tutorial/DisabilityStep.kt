package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R

/**
 * The disability tutorial's page: skipping records that no finger can be captured, the action
 * button calls the support line [phoneNumber].
 */
class DisabilityStep(context: Context, val phoneNumber: String) : FingerTutorialStep(
    context, R.string.enr15_finger_disability_title, R.string.enr15_finger_disability_text,
    R.string.enr15_finger_call_support
) {
    override val text: String = context.getString(R.string.enr15_finger_disability_text, phoneNumber)
}
