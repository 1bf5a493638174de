package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.mobileid.common.service.BiometricService

/**
 * That the left hand follows the right; its next button goes through [settingsInteractor].
 */
class SwitchHandStep(
    context: Context,
    @Suppress("UNUSED_PARAMETER") biometricService: BiometricService,
    settingsInteractor: () -> Unit,
) : FingerTutorialStep(
    context, R.string.enr15_finger_switch_hand_title, R.string.enr15_finger_switch_hand_text,
    R.string.enr15_finger_cannot_capture, settingsInteractor
)
