/*
 * Runs the four-page finger capture tutorial: intro, capture, hand switch and disability info. It
 * leads either into right-hand capture or into the disability tutorial. The capture and switch
 * pages call goToNextPage through their settings callback. Any step action that the base class
 * reports to onStepAction opens the disability tutorial. Skipping starts capture on a cleared task
 * with the right hand, where the change-hand tutorial uses the left.
 */
package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Intent
import com.dramevik.mobileid.common.service.BiometricService
import com.dramevik.mobileid.common.navigation.Navigator
import com.dramevik.mobileid.enrollment.registration.ui.TutorialBaseActivity
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.FingerCaptureActivity
import uikit.tutorial.pager.page.TutorialPage
import lib.bio.capture.sdk.api.model.mode.CaptureMode
import androidx.annotation.Keep
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Keep
internal class FingerCaptureTutorialActivity : TutorialBaseActivity() {

    override val name = "Enrollment: Finger capture tutorial"
    private val navigator: Navigator = get { parametersOf(this) }
    private val biometricService: BiometricService by inject()

    /**
     * Lazy, so the injected service is resolved only when the pages are first needed. The page
     * order fixes the pager order.
     */
    override val steps: List<TutorialPage> by lazy {
        listOf(
            IntroStep(this),
            CaptureStep(
                this, biometricService,
                settingsInteractor = { goToNextPage() },
            ),
            SwitchHandStep(
                this, biometricService,
                settingsInteractor = { goToNextPage() },
            ),
            DisabilityInfoStep(this, biometricService)
        )
    }

    override fun skipTutorial() {
        // The capture screen reads the mode from this extra key, so the key must match the one the
        // change-hand tutorial uses.
        navigator.navigateWithExtras(
            FingerCaptureActivity::class.java,
            extras = {
                putSerializable("finger_capture_key_bio_capture_mode", CaptureMode.FINGERPRINT_RIGHT_HAND)
            },
            init = {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    /**
     * The step argument is ignored, so an action from any page leads to the disability tutorial.
     */
    override fun onStepAction(step: TutorialPage) {
        navigator.navigateTo(FingerDisabilityTutorialActivity::class.java)
        // Zero enter and exit animations make the switch appear instant. The suppression covers
        // the deprecated call.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }
}
