/*
 * Shows a loading screen with a centered title in the action bar, then asks the enrollment
 * controller to navigate to the add-credential flow and closes itself once that call returns.
 * Navigation observation is registered with this activity before the suspending call starts.
 * Screenshots are disabled before the layout is set.
 */
package com.dramevik.mobileid.ui.main.credentials

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode
import com.dramevik.mid.sdk.R as SdkR

class EnrollmentLoaderActivity : AppCompatActivity(), AppAnalyticsInfo {

    /**
     * Fixed screen name required by AppAnalyticsInfo.
     */
    override val name: String = "Add Credential Loader Screen"
    /**
     * Resolved from Koin on first access; the synchronized lazy gives a single instance even if
     * first touched from several threads.
     */
    private val enrollmentController: EnrollmentController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disableScreenShots()
        setContentView(R.layout.activity_enrollment_loader)

        supportActionBar?.apply {
            // Passing only DISPLAY_SHOW_CUSTOM clears the other display options, such as the
            // title, so only the custom view below is shown.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val employeeTextView = TextView(this@EnrollmentLoaderActivity).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
                text = resources.getString(R.string.mid_wl_add_credential_screen_header)
                textSize = 16f
                setTextColor(resources.getColor(SdkR.color.white))
                // The style argument 1 equals Typeface.BOLD.
                typeface = Typeface.create("sans-serif-medium", 1)
            }
            customView = employeeTextView
        }

        enrollmentController.observeNavigation(this)
        // Runs in lifecycleScope, so the call is cancelled if the activity is destroyed; finish()
        // is reached only if navigateToAddCredential returns normally.
        lifecycleScope.launch {
            enrollmentController.navigateToAddCredential()
            finish()
        }
    }

}
