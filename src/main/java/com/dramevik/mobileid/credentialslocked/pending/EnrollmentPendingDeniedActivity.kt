/*
 * Shows the error screen for a denied pending enrollment, filled in onCreate with an image, title,
 * message and a header that names the app. Koin resolves the dependencies lazily on first use,
 * each after the activity exists. Actions registered for this screen are bound first, then a
 * secondary button is added that unenrolls in a coroutine and then opens the onboarding tutorial.
 */
package com.dramevik.mobileid.credentialslocked.pending

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import com.dortavan.eid.ui.onboarding.OnBoarding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Special implementation of [ErrorInfoActivity] shown when a pending enrollment was denied;
 * lets the user unenroll and start the onboarding tutorial again.
 */
internal class EnrollmentPendingDeniedActivity : ErrorInfoActivity() {

    private val settings: Settings by inject()
    /**
     * Receives this activity's lifecycleScope as its Koin parameter.
     */
    private val unenrollService: UnenrollService by inject { parametersOf(lifecycleScope) }
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(ImageType.MAN)
        setTitle(getString(R.string.mid_wl_enrollment_pending_denied_error))
        setHeader(getString(R.string.mid_wl_enrollment_pending_denied_header, settings.appName))
        setMessage(getString(R.string.mid_wl_enrollment_pending_denied_subtitle))

        // Binds the actions registered under VIEW_ID onto the same buttons view that gets the
        // secondary button below.
        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)

        dynamicButtonsView.addSecondaryActionView(
            getString(R.string.mid_wl_enrollment_pending_denied_button_text),
            getString(R.string.mid_wl_enrollment_pending_denied_button_text)
        ) {
            // The tutorial opens only after unEnroll returns, and the coroutine is cancelled with
            // the activity's lifecycle.
            lifecycleScope.launch {
                unEnroll()
                OnBoarding(this@EnrollmentPendingDeniedActivity).showTutorial()
            }
        }
    }

    internal suspend fun unEnroll() {
        // Any failure other than cancellation is only logged, never rethrown, so the button's coroutine goes on to
        // onboarding instead of being cancelled.
        try {
            unenrollService.unenroll()
        } catch (e: CancellationException) {
            // Rethrowing ends the coroutine, so showTutorial is skipped when the scope is
            // cancelled during unenrollment.
            throw e
        } catch (e: Exception) {
            log.e("Unenrollment: clear app failure ${e.message}")
        }
    }

    companion object {
        /**
         * Key that bindActions uses to look up this screen's actions.
         */
        const val VIEW_ID = "EnrollmentPendingDenied"
    }
}
