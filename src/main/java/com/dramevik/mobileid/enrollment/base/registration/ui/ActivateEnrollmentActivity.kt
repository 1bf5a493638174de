/*
 * Shows the screen that asks the user whether to start enrollment. onCreate sets the layout,
 * routes back presses to a cancel dialog and fills the header and message texts. It also wires two
 * buttons: the primary one runs activateEnrollment in a lifecycle coroutine, and the secondary one
 * opens EndEnrollmentActivity. The engine, navigator and network handler all come from Koin and
 * are resolved only when first used.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkCallHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonView

import guard.ActivityGuard

import kotlinx.coroutines.launch

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ActivateEnrollmentActivity : BaseEnrollmentActivity2(), EnrollmentNavigation {

    /**
     * Kept as a Lazy, so the engine is built only when its value is first read.
     */
    internal val enrollmentCore: Lazy<IpvEngine> = inject()

    /**
     * The delegate resolves on first read and passes this activity as the Koin parameter used to
     * build the navigator.
     */
    internal val enrollmentNavigator: EnrollmentNavigator by inject { parametersOf(this) }

    internal val networkCallHandlerLazy: Lazy<NetworkCallHandler> = inject()

    override val name: String = "Enrollment: Activate enrollment"

    /**
     * Hands the activity itself back as the Context that the overridden contract requires.
     */
    override fun getContext(): Activity = this

    fun getLayoutId(): Int = R.layout.activity_active_enrollment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById call, because those views are looked up in this layout.
        setContentView(getLayoutId())

        // Bound to this activity's lifecycle and enabled from the start, so every back press shows
        // the dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // finish is passed as the dialog callback, so the activity closes only if the
                // dialog invokes it.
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

        // This overwrites the title set just above, so the header finally shows the query title,
        // not the enrollment title.
        findViewById<TextView>(R.id.header_text).text = header
        findViewById<TextView>(R.id.message_text).text = description

        // Activation and navigation run on the lifecycle scope, so they are cancelled if the
        // activity is destroyed; any exception from either step goes to the network call handler's
        // error handling instead of crashing.
        findViewById<InfoButtonView>(R.id.primary_button).click {
            lifecycleScope.launch {
                activateEnrollment()
            }
        }

        findViewById<InfoButtonView>(R.id.secondary_button).click {
            // Plain Intent with no extras for EndEnrollmentActivity.
            val error = Intent(this@ActivateEnrollmentActivity, EndEnrollmentActivity::class.java)
            try {
                // Any exception from the check is dropped, so the end screen starts either way.
                ActivityGuard.check()
            } catch (ignore: Exception) {

            }
            // This activity is not finished here, so it stays on the back stack beneath the end
            // screen.
            this@ActivateEnrollmentActivity.startActivity(error)
        }
    }

    /**
     * Empty, so a finished enrollment triggers no action on this screen.
     */
    fun onEnrollmentFinished() {
    }
}
