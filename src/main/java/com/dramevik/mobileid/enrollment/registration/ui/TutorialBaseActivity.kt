package com.dramevik.mobileid.enrollment.registration.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import uikit.tutorial.pager.page.TutorialPage

/**
 * Shows the [steps] one page at a time: next goes to the next page (after the last, the tutorial is
 * skipped to its end through [skipTutorial]), skip ends it at once, a page's action button goes to
 * [onStepAction], back goes to the previous page or leaves, the up arrow calls [onCancel].
 */
abstract class TutorialBaseActivity : AppCompatActivity(), AppAnalyticsInfo {

    abstract val steps: List<TutorialPage>

    lateinit var progressBar: View
        private set

    private var index = 0

    /** Whether the screen shows an up arrow. */
    open val isBackEnabled: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enr15_tutorial)
        progressBar = requireViewById(R.id.enr15_tutorial_progress)
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnabled)
        requireViewById<Button>(R.id.enr15_tutorial_next).setOnClickListener {
            steps[index].onNext?.invoke() ?: goToNextPage()
        }
        requireViewById<Button>(R.id.enr15_tutorial_skip).setOnClickListener { skipTutorial() }
        requireViewById<Button>(R.id.enr15_tutorial_action).setOnClickListener { onStepAction(steps[index]) }
        showPage()
    }

    /** Shows the next page; after the last one the tutorial ends through [skipTutorial]. */
    fun goToNextPage() {
        if (index < steps.lastIndex) {
            index++
            showPage()
        } else {
            skipTutorial()
        }
    }

    open fun skipTutorial() {
        finish()
    }

    open fun onStepAction(step: TutorialPage) {}

    open fun onCancel() {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onCancel()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (index > 0) {
            index--
            showPage()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    private fun showPage() {
        val page = steps[index]
        title = page.title
        requireViewById<TextView>(R.id.enr15_tutorial_title).text = page.title
        requireViewById<TextView>(R.id.enr15_tutorial_text).text = page.text
        requireViewById<Button>(R.id.enr15_tutorial_action).apply {
            text = page.actionLabel
            visibility = if (page.actionLabel == null) View.GONE else View.VISIBLE
        }
    }
}
