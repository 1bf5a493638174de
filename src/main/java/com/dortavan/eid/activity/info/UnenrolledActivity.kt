/*
 * Shows the screen displayed after unenrolling, with an image, title, header, message and a pair
 * of buttons. The primary button navigates to WelcomeActivity to enroll again and then finishes
 * this activity. The secondary button opens feedback through FeedbackService, unless the app
 * configuration disables feedback, in which case it is hidden.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.config.AppConfiguration
import com.dramevik.mobileid.common.feedback.FeedbackService
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dramevik.mobileid.view.InfoButtonsView
import com.dramevik.platform.navigation.activity.Navigator
import com.dramevik.platform.navigation.activity.destination.ActivityDestination
import com.dortavan.eid.ViewIds
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.welcome.WelcomeActivity
import org.koin.android.ext.android.getKoin
import marker.Keep

@Keep
class UnenrolledActivity : BaseInfoActivity() {

    private val settings: AppConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(AppConfiguration::class, null, null)
    }

    /**
     * Resolved lazily, so it is looked up only when the feedback button is actually clicked. When
     * feedback is disabled, no lookup happens.
     */
    private val feedbackService: FeedbackService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(FeedbackService::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(R.drawable.ic_sad_guy)
        setScreenTitle(getString(R.string.unenrolled_title))
        setHeader(getString(R.string.unenrolled_header))
        setMessage(getString(R.string.unenrolled_message))

        findViewById<InfoButtonsView>(ViewIds.buttons).run {
            primary.apply {
                setLabel(MobileIdApplication.formatText(getString(R.string.button_reenroll)))
                setOnClickAction {
                    Navigator.navigate(
                        this@UnenrolledActivity,
                        ActivityDestination(WelcomeActivity::class.java)
                    )
                    // Finishing after navigating removes this screen, so back from the welcome
                    // flow does not return here.
                    finish()
                }
            }
            secondary.apply {
                if (settings.isFeedbackDisabled()) {
                    // The hidden button is given no label and no click action.
                    hide()
                } else {
                    setLabel(getString(R.string.button_give_feedback))
                    setOnClickAction {
                        feedbackService.openFeedback()
                    }
                }
            }
        }
    }
}
