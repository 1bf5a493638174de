/*
 * Shows a screen with the title from R.string.title_more and an up arrow in the action bar, and
 * gives a fixed name for analytics through AppAnalyticsInfo. onCreate sets the layout and the
 * action bar. A tap on the up arrow runs the same path as the back key.
 */
package com.dramevik.mobileid.ui.main.enrollmentmore

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.LoaderView
import androidx.annotation.Keep
import com.dramevik.mobileid.analytics.AppAnalyticsInfo

@Keep
class MoreActivity() : AppCompatActivity(), AppAnalyticsInfo {

    /**
     * The getter reads activityName on every call, so analytics always gets the string set when
     * the activity is built.
     */
    override val name: String get() = activityName

    val activityName: String = "More activity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_more)
        val title = getString(R.string.title_more)
        supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    private val loaderView by lazy {
        LoaderView(this).also {
            addContentView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * Only the home (up arrow) item is handled here and reported as consumed. Every other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
