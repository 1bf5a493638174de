/*
 * Shows the information screen for unenrolling. Its three text sections are filled from string
 * resources, and five of the six texts include the issuer's display name from the app
 * configuration. The primary button opens a confirmation dialog. Choosing yes calls unenroll,
 * which blocks back navigation, shows the loader and runs the view model's startUnenroll in a
 * lifecycle coroutine. When that call returns, the loader is hidden again on the main thread.
 */
package com.dortavan.eid.activity.info

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.config.AppConfiguration
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dramevik.mobileid.view.InfoButtonView
import com.dortavan.eid.ViewIds
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import marker.Keep

@Keep
class UnenrollActivity : BaseInfoActivity() {

    override val layoutResId: Int = R.layout.activity_unenroll

    /**
     * Resolved from Koin on first access. onCreate calls issuer() on it once for each
     * issuer-dependent text.
     */
    private val infoRepository: AppConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(AppConfiguration::class, null, null)
    }

    private val viewModel: UnenrollViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built with a parameter derived from this activity. Its first access happens inside the
        // coroutine in unenroll, so the synchronized lazy makes that first resolution on another
        // thread produce a single instance.
        getKoin().get(UnenrollViewModel::class, null, { parametersOf(MediaSessionCompat.t1(this)) })
    }

    /**
     * Reached only from the dialog's positive button. The flag and loader change before the
     * launch, so back is blocked and the loader is visible before startUnenroll begins.
     */
    private fun unenroll(context: Context) {
        supportActionBar?.q(false)
        // back navigation stays blocked while unenrolling
        isBackAllowed = false
        loaderView.visibility = View.VISIBLE
        // The coroutine belongs to the lifecycle scope, so it is cancelled if the activity is
        // destroyed. In that case the loader-hiding step below does not run.
        lifecycle.coroutineScope.launch(Dispatchers.b()) {
            viewModel.startUnenroll(context)
            // Views may only be changed on the main thread, so the loader is hidden after
            // switching back to it.
            withContext(Dispatchers.Main) {
                loaderView.visibility = View.GONE
            }
        }
    }

    /**
     * Read by onBackPressed and set to false by unenroll.
     */
    private var isBackAllowed = true

    override fun onBackPressed() {
        // While this is false, a back press is swallowed instead of closing the screen.
        if (isBackAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.q(true)

        setScreenTitle(getString(R.string.unenroll_title))
        setHeader(getString(R.string.unenroll_header))

        findViewById<TextView>(ViewIds.section_1_title).text =
            getString(R.string.unenroll_section_1_title, infoRepository.issuer().displayName())
        findViewById<TextView>(ViewIds.section_1_description).text =
            getString(R.string.unenroll_section_1_description, infoRepository.issuer().displayName())
        findViewById<TextView>(ViewIds.section_2_title).text =
            getString(R.string.unenroll_section_2_title, infoRepository.issuer().displayName())
        findViewById<TextView>(ViewIds.section_2_description).text =
            getString(R.string.unenroll_section_2_description, infoRepository.issuer().displayName())
        // This is the only section text that does not take the issuer name as a format argument.
        findViewById<TextView>(ViewIds.section_3_title).text =
            getString(R.string.unenroll_section_3_title)
        findViewById<TextView>(ViewIds.section_3_description).text =
            getString(R.string.unenroll_section_3_description, infoRepository.issuer().displayName())

        // Unenrolling starts only after the user confirms. Choosing no just dismisses the dialog.
        findViewById<InfoButtonView>(ViewIds.primary_button).setOnClickAction {
            AlertDialog.Builder(this@UnenrollActivity)
                .setTitle(R.string.unenroll_dialog_title)
                .setMessage(R.string.unenroll_dialog_message)
                .setPositiveButton(
                    R.string.unenroll_dialog_button_yes,
                    { _, _ -> unenroll(this@UnenrollActivity) }
                )
                .setNegativeButton(
                    R.string.unenroll_dialog_button_no,
                    { dialog, _ -> dialog.dismiss() }
                )
                .create()
                .show()
        }

        // The screen offers a single action, so the secondary button is removed.
        findViewById<InfoButtonView>(ViewIds.secondary_button).remove()
    }
}
