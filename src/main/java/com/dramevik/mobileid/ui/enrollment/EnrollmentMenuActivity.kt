/*
 * Shows the enrollment "more" screen. The static show() helper launches it, and onCreate inflates
 * the binding, blocks screenshots, sets the content view and gives the action bar an up arrow and
 * a centered title of up to three lines. The up arrow goes through the back dispatcher, and a
 * full-screen loader overlay is added only when first accessed.
 */
package com.dramevik.mobileid.ui.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityMainMoreBinding
import kk.ActivityGuard

class EnrollmentMenuActivity : AppCompatActivity(), AppAnalyticsInfo {

    companion object {
        @JvmStatic
        fun show(context: Context) {
            Intent(context, EnrollmentMenuActivity::class.java).let {
                // Failures of the guard call are ignored.
                try {
                    // startActivity below runs whether this check returns or throws.
                    ActivityGuard.check()
                } catch (e: Exception) {
                }
                context.startActivity(it)
            }
        }
    }

    override val name: String = "Enrollment More Screen"

    /**
     * The first access adds the loader as a full-size view on top of the existing content, and
     * later accesses reuse that same view.
     */
    val loaderView: LoaderView by lazy {
        LoaderView(this).also {
            addContentView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    private lateinit var binding: ActivityMainMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMoreBinding.inflate(layoutInflater)

        disableScreenShots()

        setContentView(binding.root)

        val title = getString(R.string.mid_wl_title_more)

        // If the theme provides no support action bar, this block is skipped and only
        // updateActionBarTitle applies the title.
        supportActionBar?.run {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
            this.show()
        }

        updateActionBarTitle(
            binding.root,
            title,
            true,
            centerTitle = true,
            maxLines = 3,
        )
    }

    /**
     * Routing up through the back dispatcher makes the arrow act like back, including any
     * registered callbacks; returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
