package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType

class LivenessStepProvider(
    private val context: Context,
    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider,
) {
    suspend fun buildSteps(actionCallback: ActionCallback): List<ButtonStyle> {
        return listOf(
            BringYourPhoneScreen(context, UnitActionAdapter(actionCallback)),
            resolveLivenessStep(),
        )
    }

    suspend fun resolveLivenessStep(): ButtonStyle {
        return faceCaptureConfigurationProvider.getConfiguration(FaceCaptureProcess.Enrollment).fold(
            onSuccess = { config ->
                when (config.livenessSettings.livenessType) {
                    LivenessType.ACTIVE -> EnrollmentTexts(context)
                    else -> TutorialButtonsHelper(context)
                }
            },
            onFailure = {
                EnrollmentTexts(context)
            },
        )
    }
}
