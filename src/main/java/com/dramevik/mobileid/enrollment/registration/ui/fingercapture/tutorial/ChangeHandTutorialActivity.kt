/*
 * Shows a one-page tutorial about changing hands. Skipping it opens finger capture in left-hand
 * mode on a cleared task. The navigator is resolved eagerly with this activity as its parameter,
 * while the biometric service is injected lazily and first read when the steps are built.
 */
package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Intent
import com.dramevik.mobileid.common.service.BiometricService
import com.dramevik.mobileid.common.navigation.Navigator
import com.dramevik.mobileid.enrollment.registration.ui.TutorialBaseActivity
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.FingerCaptureActivity
import lib.bio.capture.sdk.api.model.mode.CaptureMode
import androidx.annotation.Keep
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Keep
internal class ChangeHandTutorialActivity : TutorialBaseActivity() {

    override val name = "Enrollment: Finger change hand tutorial"
    private val navigator: Navigator = get { parametersOf(this) }
    private val biometricService: BiometricService by inject()

    /**
     * Built lazily, so the service is resolved only when the base class first reads the steps. The
     * list holds exactly one page.
     */
    override val steps: List<ChangeHandStep> by lazy {
        listOf(
            ChangeHandStep(this, biometricService),
        )
    }

    override fun skipTutorial() {
        // With the new-task and clear-task flags, the existing task is cleared before capture
        // starts. Back from capture therefore does not return to this tutorial.
        navigator.navigateWithExtras(
            FingerCaptureActivity::class.java,
            extras = {
                putSerializable("finger_capture_key_bio_capture_mode", CaptureMode.FINGERPRINT_LEFT_HAND)
            },
            init = {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
