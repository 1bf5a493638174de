/*
 * Shows a waiting screen while enrollment data is processed, and the user cannot leave it with
 * back. onCreate inflates the binding, blocks screenshots, sets the title on both the window and
 * the action bar, and registers a back callback that does nothing. Each onResume puts back the
 * first pending header and message and starts a timer. After FIRST_MESSAGE_DELAY the timer
 * switches them to the second pending texts. binding is assigned in onCreate, which must run
 * before onResume touches the views.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.EnrollmentProcessingActivityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity displayed while the data collected during enrollment is being processed.
 */
internal class EnrollmentProcessingActivity : AppCompatActivity(), AppAnalyticsInfo {

    companion object {
        /**
         * Delay in milliseconds: 8000 means the second message appears 8 seconds after each
         * resume, not after the activity was first created.
         */
        const val FIRST_MESSAGE_DELAY = 8000L
    }

    override val name: String = "Enrollment Processing Screen"

    private lateinit var binding: EnrollmentProcessingActivityBinding

    /**
     * Null until the first onResume; kept so the next resume can cancel a timer that is still
     * pending.
     */
    private var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnrollmentProcessingActivityBinding.inflate(layoutInflater)

        disableScreenShots()

        setContentView(requireBinding().root)

        setTitle(getString(R.string.mid_wl_activity_enrollment_processing_title))
        updateActionBarTitle(
            binding.root,
            getString(R.string.mid_wl_activity_enrollment_processing_title)
        )

        // Registered once in onCreate with this activity as owner, so the callback stays active
        // while the activity is at least started.
        handleOnBackPressed()
    }

    override fun onResume() {
        super.onResume()
        requireBinding().run {
            // Reset on every resume, so a user who returns after the second message sees the first
            // pair again and the 8 second count starts over.
            activityPostEnrollmentProcessingHeaderText.text =
                getString(R.string.mid_wl_activity_enrollment_processing_status_title_pending)
            activityPostEnrollmentProcessingMessageText.text =
                getString(R.string.mid_wl_activity_enrollment_processing_status_subtitle_pending)
        }

        // The coroutine is tied to the activity's lifecycle scope and is cancelled on destroy, not
        // on pause, so any earlier timer is cancelled here before a new one is launched.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            delay(FIRST_MESSAGE_DELAY)
            handleUIProgress()
        }
    }

    /**
     * Called from the lifecycleScope coroutine, which runs on the main thread, so the views are
     * updated from the UI thread.
     */
    private fun handleUIProgress() {
        requireBinding().run {
            activityPostEnrollmentProcessingHeaderText.text = getString(
                R.string.mid_wl_activity_enrollment_processing_status_title_pending2
            )
            activityPostEnrollmentProcessingMessageText.text = getString(
                R.string.mid_wl_activity_enrollment_processing_status_subtitle_pending2
            )
        }
    }

    /**
     * Reading the lateinit field throws UninitializedPropertyAccessException if this is called
     * before onCreate assigns it.
     */
    private fun requireBinding(): EnrollmentProcessingActivityBinding {
        return binding
    }

    private fun handleOnBackPressed() {
        // We do not let user get out of processing state voluntarily
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // An enabled callback with an empty body consumes the press, so the activity does
                // not finish on back.
                override fun handleOnBackPressed() = Unit
            }
        )
    }
}
