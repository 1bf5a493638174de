package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.mobileid.common.service.BiometricService

/**
 * How to hold the right hand's fingers to the camera; its next button goes through
 * [settingsInteractor]. Its action button is the way to the disability tutorial.
 */
class CaptureStep(
    context: Context,
    @Suppress("UNUSED_PARAMETER") biometricService: BiometricService,
    settingsInteractor: () -> Unit,
) : FingerTutorialStep(
    context, R.string.enr15_finger_capture_title, R.string.enr15_finger_capture_text,
    R.string.enr15_finger_cannot_capture, settingsInteractor
)
