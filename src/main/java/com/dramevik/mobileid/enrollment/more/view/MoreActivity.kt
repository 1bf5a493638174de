/*
 * Shows the activity_more layout under an action bar that carries the enrollment title and an Up
 * arrow. Tapping that arrow is handled the same way as a system back press.
 */
package com.dramevik.mobileid.enrollment.more.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.features.enrollment.R

@SuppressLint("Registered")
class MoreActivity : AppCompatActivity(), AnalyticsInfo {

    /**
     * Label this screen reports through AnalyticsInfo.
     */
    override val name: String = "More activity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)

        val title = getString(R.string.mid_sdk_title_enrollment)
        supportActionBar?.apply {
            // `this.` is needed here because a bare `title` inside apply resolves to the local
            // val, not the action bar's property.
            this.title = title
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                // Sends Up through the back dispatcher so any registered back callbacks run;
                // returning true consumes the event.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
