/*
 * Runs a navigation action only when the intent carries a true continueNavigationFlow extra, which
 * counts as false when absent.
 */
package com.dramevik.mobileid.ui.main.navigationhub

import android.content.Intent
import com.dramevik.mobileid.common.log.LoggerFactory

class NavigationHub {

    private val log by LoggerFactory()

    fun navigate(intent: Intent, navigation: () -> Unit) {
        if (isNavigationRequired(intent)) {
            log.d("Starting navigation from NavigationHub")
            // The flag is cleared before navigating, so the action runs at most once for the same
            // intent.
            intent.removeExtra("continueNavigationFlow")
            navigation()
        }
    }

    private fun isNavigationRequired(intent: Intent): Boolean {
        return intent.getBooleanExtra("continueNavigationFlow", false)
    }
}
