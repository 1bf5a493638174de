/*
 * Closes the current enrollment session as soon as the screen is created, then fills the base info
 * screen's toolbar, header and message. The message is formatted with the current user's full
 * name, and the primary button leads on to PIN creation.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.navigation.ContextProvider
import com.dramevik.mobileid.common.navigation.Navigator
import com.dramevik.mobileid.common.user.UserRepository
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dortavan.eid.activity.CreatePinActivity
import kotlinx.android.synthetic.main.activity_enrollment_success.*
import org.koin.android.ext.android.inject
import sdk.core.enrollment.service.EnrollmentService
import androidx.annotation.Keep

@Keep
internal class EnrollmentSuccessActivity : BaseInfoActivity() {

    override val layoutId: Int = R.layout.activity_enrollment_success

    /**
     * Built directly around this activity rather than injected, so it is ready before onCreate
     * runs.
     */
    private val navigator: Navigator = ContextProvider(this)

    private val registrationInfo: UserRepository by inject()

    private val enrollmentService: EnrollmentService by inject<EnrollmentService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity calls finish() on the session again.
        enrollmentService.session().finish()

        setToolbarTitle(getString(R.string.registration_success_title))
        setHeader(getString(R.string.registration_success_header))
        // The user's full name is passed as the format argument of the message string.
        setMessage(getString(R.string.registration_success_message, registrationInfo.currentUser().fullName()))
        primary_button.apply {
            setButtonText(getString(R.string.button_title_get_started))
            setOnClickAction {
                navigator.navigateTo(CreatePinActivity::class.java)
            }
        }
    }
}
