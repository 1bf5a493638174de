/*
 * Shows the screen reached after unenrollment. It clears stored preferences, fills the inherited
 * info layout with an image, title, header and message, and sets up a re-enroll button. Pressing
 * that button navigates to the welcome flow and then finishes this activity.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import com.dramevik.mobileid.common.contact.EmailFeedback
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.welcome.WelcomeActivity
import org.koin.android.ext.android.inject

class UnenrolledActivity : BaseInfoActivity() {
    private val emailFeedback: EmailFeedback by inject()
    private val sharedPref: PreferencesManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation, before any content is set.
        sharedPref.clearPreferences()

        setImage(com.dramevik.mid.sdk.R.drawable.ic_sad_guy)
        // Only the title passes through populateTokens; the header and message are set as plain
        // resource strings.
        setTitle(MobileIdApplication.populateTokens(getString(R.string.mid_wl_unenrolled_title)))
        setHeader(getString(R.string.mid_wl_unenrolled_header))
        setMessage(getString(R.string.mid_wl_unenrolled_message))
        findViewById<InfoButtonsView>(R.id.buttons).primary
            .text(getString(R.string.mid_wl_button_reenroll))
            .click {
                navigate(NavigationCommand.ToFlow(WelcomeActivity::class.java, true))
                finish()
            }
    }
}
