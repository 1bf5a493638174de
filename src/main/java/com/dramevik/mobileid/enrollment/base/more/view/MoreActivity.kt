package com.dramevik.mobileid.enrollment.base.more.view

import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/** Activity showing the "More" screen of the enrollment flow. */
internal class MoreActivity : AppCompatActivity(), AnalyticsInfo {

    companion object {
        private const val activityName = "More activity"
    }

    override val name: String get() = activityName

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_more)

        val title: String = getString(R.string.mid_sdk_title_enrollment)

        supportActionBar?.let {
            it.title = title
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
