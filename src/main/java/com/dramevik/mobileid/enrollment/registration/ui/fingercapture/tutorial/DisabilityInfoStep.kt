package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.mobileid.common.service.BiometricService

/** Last page: who cannot give fingerprints can say so; its action opens the disability tutorial. */
class DisabilityInfoStep(context: Context, @Suppress("UNUSED_PARAMETER") biometricService: BiometricService) : FingerTutorialStep(
    context, R.string.enr15_finger_disability_info_title, R.string.enr15_finger_disability_info_text,
    R.string.enr15_finger_cannot_capture
)
