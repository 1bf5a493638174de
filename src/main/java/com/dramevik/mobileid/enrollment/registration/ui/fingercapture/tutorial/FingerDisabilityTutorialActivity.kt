/*
 * Shows a single page with the support phone number for users who cannot give fingerprints, and
 * its action opens the dialer. Skipping submits enrollment declaring the index finger and thumb
 * unavailable. That runs in the lifecycle scope on the main dispatcher, shows the progress bar and
 * passes the flow controller's result to the result handler. Any exception hides the bar and shows
 * an error dialog whose only button closes the activity. The key_back_enabled extra, defaulting to
 * true, governs back navigation.
 */
package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.coroutineScope
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.common.service.BiometricService
import com.dortavan.eid.R
import com.dramevik.mobileid.enrollment.error.ErrorMapper
import com.dramevik.mobileid.enrollment.flow.FlowController
import com.dramevik.mobileid.enrollment.flow.ResultHandler
import com.dramevik.mobileid.enrollment.flow.disability.items.DisabilityItem
import com.dramevik.mobileid.enrollment.flow.disability.items.IndexDisabilityItem
import com.dramevik.mobileid.enrollment.flow.disability.items.ThumbDisabilityItem
import com.dramevik.mobileid.enrollment.registration.ui.TutorialBaseActivity
import com.dramevik.mobileid.enrollment.registration.ui.common.ReviewService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uikit.tutorial.pager.page.TutorialPage
import instrumentation.AnalyticsTracker
import androidx.annotation.Keep
import com.dramevik.mobileid.common.navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Keep
internal class FingerDisabilityTutorialActivity : TutorialBaseActivity() {

    override val name = "Enrollment: Finger disability tutorial"
    /**
     * Resolved lazily with this activity as parameter, and used only on the skip path.
     */
    private val repository: ResultHandler by inject { parametersOf(this) }
    private val navigator: Navigator = get { parametersOf(this) }
    val biometricService: BiometricService = get()
    val enrollmentUseCase: FlowController = get()
    private val config: ReviewService by inject()

    /**
     * The support number is read once, when the steps are first built. onStepAction reads it again
     * at action time.
     */
    override val steps: List<DisabilityStep> by lazy {
        listOf(DisabilityStep(this, biometricService.supportInfo.phoneNumber))
    }

    /**
     * Cancel only closes this screen, returning to whatever is beneath it.
     */
    override fun onCancel() {
        finish()
    }

    override fun onStepAction(step: TutorialPage) {
        val phone = biometricService.supportInfo.phoneNumber
        // Keeps digits only, so a leading plus is dropped too. For example, "(01) 23-45" becomes
        // "012345".
        val number = phone.replace("[^0-9]".toRegex(), "")
        // ACTION_DIAL opens the dialer prefilled without placing the call.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }.let {
            // Tracking failures are swallowed so they never stop the dialer from opening.
            try {
                AnalyticsTracker.trackCall()
            } catch (ignore: Exception) {
            }

            startActivity(it)
        }
    }

    override fun onBackPressed() {
        // When the extra is false, the press is ignored and the activity stays open.
        if (intent.getBooleanExtra("key_back_enabled", true)) {
            super.onBackPressed()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Uses the same extra and default as onBackPressed, so both checks agree.
     */
    override val isBackEnabled: Boolean
        get() = intent.getBooleanExtra("key_back_enabled", true)

    override fun skipTutorial() {
        // Cancelled with the lifecycle scope if the activity is destroyed mid-submission.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            try {
                progressBar.visibility = View.VISIBLE

                // Declares both the index finger and the thumb unavailable.
                val failures =
                    listOf<DisabilityItem>(IndexDisabilityItem(), ThumbDisabilityItem())
                // The first argument is null and only the disability list is supplied. The handler
                // receives the result only if the call returns without throwing.
                repository.handle(enrollmentUseCase(null, disabilityList = failures))
            } catch (e: Exception) {
                // The bar is hidden only on failure. On success it stays visible while the handler
                // acts.
                progressBar.visibility = View.GONE
                val errorCode = ErrorMapper.map(e)
                // Not cancelable, so OK is the only way out, and it finishes this activity.
                get<ErrorDialogBuilder>().newBuilder(this@FingerDisabilityTutorialActivity)
                    .apply { withErrorCode(errorCode) }
                    .setCancelable(false)
                    .setNegativeButton(R.string.ok) { _, _ ->
                        this@FingerDisabilityTutorialActivity.finish()
                    }
                    .create()
                    .show()
            }
        }
    }
}
