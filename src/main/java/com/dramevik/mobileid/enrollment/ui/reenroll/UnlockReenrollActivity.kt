/*
 * Hosts the unlock re-enrollment screen from the activity_reenroll layout, calls
 * disableScreenShots during creation and sets the action bar title.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R

class UnlockReenrollActivity :
    AppCompatActivity(R.layout.activity_reenroll),
    AppAnalyticsInfo {

    /**
     * Screen name supplied to AppAnalyticsInfo.
     */
    override val name: String = "Unlock Reenroll Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()
        // The title is skipped when the theme gives no action bar.
        supportActionBar?.title = getString(R.string.mid_wl_unlock_activity_reenroll_title)
    }
}
