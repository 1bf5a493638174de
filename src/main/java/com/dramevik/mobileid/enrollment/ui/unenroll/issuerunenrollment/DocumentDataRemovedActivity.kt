/*
 * Shows a document-removed info screen, filling in the image, top bar, title, header and message
 * through the setters ErrorInfoActivity provides, and adds a single re-enroll button. Stored
 * preferences are cleared as soon as the screen is created. Pressing the button runs unenrollment
 * inside the activity's lifecycleScope and only then starts the onboarding tutorial.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.onboarding.OnBoarding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DocumentDataRemovedActivity : ErrorInfoActivity() {

    /**
     * Koin passes this activity's lifecycleScope to the service as an injection parameter.
     */
    private val unenrollService: UnenrollService by inject { parametersOf(lifecycleScope) }
    private val sharedPref: PreferencesManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImage(ImageType.MAN)
        val mainTitle = getString(R.string.mid_wl_unenrolled_title)
        setTittleTopBar(mainTitle)
        setTitle(getString(R.string.mid_wl_document_removed_title))
        setHeader(getString(R.string.unenrolled_header))
        setMessage(getString(R.string.mid_wl_unenrolled_message))
        // The button label goes through populateTokens before it is shown.
        val subActionTitle = MobileIdApplication.populateTokens(getString(R.string.mid_wl_button_reenroll))
        // This runs on every onCreate, including recreation, before any button press.
        sharedPref.clearPreferences()
        dynamicButtonsView.addActionView(subActionTitle) {
            lifecycleScope.launch {
                unEnroll()
                // Runs only after unEnroll returns, whether or not unenrollment succeeded.
                OnBoarding(this@DocumentDataRemovedActivity).showTutorial()
            }
        }
    }

    private suspend fun unEnroll() {
        // Any Exception is logged and swallowed, so a failed unenroll never stops the tutorial
        // from opening.
        try {
            unenrollService.unenroll()
        } catch (e: Exception) {
            log.e("Unenrollment: clear app failure ${e.message}")
        }
    }
}
