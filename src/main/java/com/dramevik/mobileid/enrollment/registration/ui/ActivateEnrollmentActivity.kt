/*
 * Shows the prompt to activate enrollment. It fills the header and message with localized strings
 * and asks for exit confirmation on back. It also wires two buttons. The primary button runs
 * PrimaryButtonCoroutine in the activity's lifecycleScope, so that work is cancelled when the
 * activity is destroyed. The secondary button records diagnostics and opens EndEnrollmentActivity.
 * Koin injects the dependencies lazily.
 */
package com.dramevik.mobileid.enrollment.registration.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.ui.view.InfoButtonView
import com.dramevik.mobileid.sdk.features.enrollment.R
import diagnostics.Diagnostics
import enrollment.ActivityCoordinator
import enrollment.EnrollmentBaseActivity
import enrollment.ExitConfirmDialog
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ActivateEnrollmentActivity : EnrollmentBaseActivity() {
    private val dependencyLazy: ActivityCoordinator by inject()
    private val postEnrollmentLazy: PostEnrollment by inject()

    override val layoutId = R.layout.activity_active_enrollment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // back press opens the exit dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ExitConfirmDialog(this@ActivateEnrollmentActivity).create().show()
                }
            }
        )
        val title = getString(R.string.mid_sdk_enroll_query_title)
        val headerTitle = getString(R.string.mid_sdk_title_enrollment)
        supportActionBar?.title = headerTitle
        findViewById<TextView>(R.id.header_text).text = headerTitle
        // This overwrites the text set on the line before, so the header view shows the localized
        // query title. headerTitle stays only on the action bar, if there is one.
        findViewById<TextView>(R.id.header_text).text = textLocalizer.localize(title)
        val message = getString(R.string.mid_sdk_enroll_query_message)
        findViewById<TextView>(R.id.message_text).text = textLocalizer.localize(message)
        findViewById<InfoButtonView>(R.id.primary_button).setOnClickCallback {
            lifecycleScope.launch(block = PrimaryButtonCoroutine(this@ActivateEnrollmentActivity))
        }
        findViewById<InfoButtonView>(R.id.secondary_button).setOnClickCallback {
            this@ActivateEnrollmentActivity.apply {
                val intent = Intent(this, EndEnrollmentActivity::class.java)
                // A failure while recording diagnostics is swallowed, so navigation to the end
                // screen still happens.
                try {
                    Diagnostics.record()
                } catch (e: Exception) {
                }
                startActivity(intent)
            }
        }
    }
}
