/*
 * Shows the privacy navigation graph for one credential read from the launching intent, with
 * screenshots disabled. A direct-navigation extra picks the start screen, and the credential's
 * bundle plus that flag become the start arguments. The activity also observes navigation from the
 * side-flow issuer unenrollment controller, then runs the controller's handle with the
 * credential's id in a coroutine.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.findNavController
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PrivacyActivity : AppCompatActivity(R.layout.activity_privacy), AppAnalyticsInfo {

    override val name: String = "Privacy Screen"

    private val navController by lazy { findNavController(R.id.privacy_nav_host_fragment) }

    private val sideFlowIssuerUnenrollmentController by inject<SideFlowIssuerUnenrollmentController>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShots()

        val credentialBaseInfo = CredentialBaseInfo.fromIntent(intent)

        setupNavigationGraph(credentialBaseInfo)
        sideFlowIssuerUnenrollmentController.observeNavigation(this)

        lifecycleScope.launch {
            sideFlowIssuerUnenrollmentController.handle(credentialBaseInfo.id)
        }
    }

    private fun setupNavigationGraph(credentialBaseInfo: CredentialBaseInfo) {
        val graph = navController.navInflater.inflate(R.navigation.privacy_navigation)

        // No extras or no key both give false, so the context screen is the default start.
        val directNavigation = intent.extras?.getBoolean(DIRECT_NAVIGATION) ?: false
        if (directNavigation) {
            graph.setStartDestination(R.id.privacyFragment)
        } else {
            graph.setStartDestination(R.id.privacyContextFragment)
        }

        // The flag is copied into the start arguments, so the first fragment also receives it.
        val args = credentialBaseInfo.toBundle().apply {
            putBoolean(DIRECT_NAVIGATION, directNavigation)
        }
        navController.setGraph(
            graph,
            args
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // With no Openable passed, going up only moves back in the nav controller and opens no
        // drawer.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    companion object {
        const val DIRECT_NAVIGATION = "privacyDirectNavigation"
    }
}
