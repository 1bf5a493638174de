/*
 * Shows the create-PIN screen: on creation it blocks screenshots, inflates its layout and
 * registers a back-press callback that consumes every press without acting, so the back button
 * cannot leave this screen.
 */
package com.dramevik.mobileid.enrollment.ui.createpin

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R

internal class CreatePinActivity : AppCompatActivity(), AppAnalyticsInfo {
    override val name: String = "Create PIN Activity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.disableScreenShots()
        setContentView(R.layout.activity_create_pin)
        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // Passing true enables the callback at once, and tying it to this activity as lifecycle
        // owner means it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Need to disable back button on create pin screen,
                    // setting addCallback and doing nothing on handleOnBackPressed
                }
            }
        )
    }

}
