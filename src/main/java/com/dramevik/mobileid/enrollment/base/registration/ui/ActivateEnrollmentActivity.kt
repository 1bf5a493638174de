package com.dramevik.mobileid.enrollment.base.registration.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonView

import guard.ActivityGuard

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class ActivateEnrollmentActivity : EnrollmentBaseActivity(), EnrollmentStep {

    private val enrollmentActivation: EnrollmentActivation by inject()

    private val enrollmentNavigator: EnrollmentNavigator by inject()

    private val enrollmentErrorHandler: EnrollmentErrorHandler by inject()

    override val context: Activity
        get() = this

    override fun getLayoutId(): Int = R.layout.activity_active_enrollment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press never leaves directly; it asks for confirmation and finishes only if the
        // cancel dialog confirms.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                EnrollmentCancelDialog(
                    this@ActivateEnrollmentActivity
                ) { finish() }.create().show()
            }
        })

        // texts
        val description = getString(R.string.mid_sdk_enroll_query_message)
        val title = getString(R.string.mid_sdk_title_enrollment)
        val header = getString(R.string.mid_sdk_enroll_query_title)
        supportActionBar?.title = title
        findViewById<TextView>(R.id.header_text).text = title

        // This overwrites the title set just above, so the header finally shows the mapped query
        // title, not the enrollment title.
        findViewById<TextView>(R.id.header_text).text = textMapper.map(header)
        findViewById<TextView>(R.id.message_text).text = textMapper.map(description)

        // Activation and navigation run on the lifecycle scope, so they are cancelled if the
        // activity is destroyed; any exception from either step goes to the error handler instead
        // of crashing.
        findViewById<InfoButtonView>(R.id.primary_button).click {
            lifecycleScope.launch {
                try {
                    enrollmentActivation.activate()
                    // Navigation happens only after activate() returns without throwing.
                    enrollmentNavigator.next(this@ActivateEnrollmentActivity)
                } catch (e: Exception) {
                    enrollmentErrorHandler.handle(this@ActivateEnrollmentActivity, e)
                }
            }
        }

        // Declining opens the end screen; this activity is not finished here, so back navigation
        // can return to it.
        findViewById<InfoButtonView>(R.id.secondary_button).click {
            val error = Intent(this@ActivateEnrollmentActivity, EndEnrollmentActivity::class.java)
            try {
                // Any exception from the guard check is swallowed, so the end screen always starts
                // regardless of its result.
                ActivityGuard.check()
            } catch (ignore: Exception) {

            }
            this@ActivateEnrollmentActivity.startActivity(error)
        }
    }

    override fun onEnrollmentFinished() {
    }
}
