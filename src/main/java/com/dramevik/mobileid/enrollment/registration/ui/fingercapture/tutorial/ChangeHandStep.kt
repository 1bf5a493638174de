package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.mobileid.common.service.BiometricService

/** The one page of the change hand tutorial: the left hand's capture comes next. */
class ChangeHandStep(context: Context, @Suppress("UNUSED_PARAMETER") biometricService: BiometricService) : FingerTutorialStep(
    context, R.string.enr15_finger_change_hand_title, R.string.enr15_finger_change_hand_text
)
