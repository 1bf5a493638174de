/*
 * Shows the onboarding permissions screen, where the user must tick the terms checkbox before the
 * agree button is enabled. Tapping agree shows a full-screen loader, records acceptance and runs
 * beginRegistration. That method either hands off to the enrollment controller or first opens the
 * notification permission screen. The two policy links open web pages and turn themselves
 * unclickable until onResume runs again. Navigation requested by the enrollment controller is
 * observed for this activity from onCreate onward.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.analytics.events.EnrollmentEvent
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.analytics.events.TutorialEvent
import com.dramevik.mobileid.common.configuration.AppViewsObjects
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.error.ErrorDisplayActivity
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.databinding.ActivityOnBoardingPermissionsBinding
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionActivity
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OnBoardingPermissionsActivity : AppCompatActivity(), AppAnalyticsInfo {

    private val log by LoggerFactory()
    /**
     * Assigned in onCreate; everything reads it through binding, which fails if used before then.
     */
    private var _binding: ActivityOnBoardingPermissionsBinding? = null
    /**
     * Screen name exposed through AppAnalyticsInfo.
     */
    override val name: String = "Permissions Screen"

    private val notificationsPermissionCache: NotificationsPermissionCache by inject()
    private val settings : Settings by inject()
    private val appViewsObjects : AppViewsObjects by inject()
    private val screenEvent : ScreenEvent by inject()
    private val tutorialEvent : TutorialEvent by inject()
    private val enrollmentEvent: EnrollmentEvent by inject()
    private val  enrollmentController: EnrollmentController by inject()

    /**
     * Built on first access and added over the whole content with MATCH_PARENT in both directions,
     * so even the first hide call attaches it.
     */
    private val loaderView: LoaderView by lazy {
        LoaderView(this).also { view ->
            addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    /**
     * requireNotNull throws IllegalStateException while _binding is still null.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before any listener touches binding.
        _binding = ActivityOnBoardingPermissionsBinding.inflate(layoutInflater)
        disableScreenShots()
        setContentView(binding.root)
        updateActionBarTitle(binding.root, getString(R.string.mid_wl_on_boarding_permissions_page_header))
        tutorialEvent.beginTutorialFinish()

        // Each link logs a screen event, opens its configured URL and then disables both links.
        binding.termsAndConditionsLink.setOnClickListener {
            screenEvent.shown("Enrollment: Permissions screen - Terms and conditions")
            navigate(NavigationCommand.ToUrl(settings.info.webLinkTermsOfUse))
            // Both links stay unclickable until onResume, which runs when the user returns from
            // the web page, so repeated taps cannot open more pages meanwhile.
            enableButtons(false)
        }
        binding.privacyAndCookiesPolicyLink.setOnClickListener{
            screenEvent.shown("Enrollment: Permissions screen - Privacy and cookies policy")
            navigate(NavigationCommand.ToUrl(settings.info.webLinkPrivacyPolicy))
            enableButtons(false)
        }

        // Tokens in the localized description are replaced by MobileIdApplication.populateTokens
        // before it is shown.
        binding.privacyAndCookiesPolicyDescription.text =
            MobileIdApplication.populateTokens(getString(R.string.mid_wl_on_boarding_permissions_privacy_and_cookies_policy_description))

        binding.iAgreeButton.setOnClickListener {
            loaderView.show()
            enrollmentEvent.registrationTermsAccept()
            beginRegistration()
        }
        // The button state follows the checkbox on every click, so unchecking disables agree
        // again.
        binding.checkboxAcceptTerms.setOnClickListener {
            binding.iAgreeButton.isEnabled = binding.checkboxAcceptTerms.isChecked
        }

        // Registered in onCreate so navigation commands the controller emits later reach this
        // activity.
        enrollmentController.also { controller ->
            controller.observeNavigation(this)
        }
    }

    private fun enableButtons(state : Boolean){
        binding.privacyAndCookiesPolicyLink.isClickable = state
        binding.termsAndConditionsLink.isClickable = state
    }

    override fun onResume() {
        super.onResume()
        // Restores the links that a link click disabled.
        enableButtons(true)
    }

    override fun onStop() {
        super.onStop()
        // Hides the loader whenever the screen stops, for example after the controller navigates
        // away.
        loaderView.hide()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    /**
     * Only the enrollment options item is handled here; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_enrollment_options -> {
            EnrollmentMenuActivity.show(this)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
    /**
     * Runs in lifecycleScope on the main thread. If the notification permission is already
     * handled, it goes to enrollment; otherwise it opens NotificationsPermissionActivity.
     */
    private fun beginRegistration() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                try {
                 if (notificationsPermissionCache.isHandled()) {
                     enrollmentController.navigateToEnrollment()
                     log.d("Begin registration")
                 } else {
                     val intent = Intent(this@OnBoardingPermissionsActivity, NotificationsPermissionActivity::class.java)
                     ActivityGate.purgeExpired()
                     startActivity(intent)
                 }
                } catch (exception: Exception) {
                    log.e("Unable to fetch wallet configuration", exception)
                    ErrorDisplayActivity.show(this@OnBoardingPermissionsActivity, 10100, false)
                }
            } finally {
                // Runs on success and failure alike, so the loader shown by the agree button is
                // always hidden.
                loaderView.hide()
            }
        }
    }
}
