/*
 * Implements ActivityLogNavigator for the main screen, sending activity-log requests through the
 * host FragmentActivity. Opening settings selects the More tab and then navigates the given
 * NavController; scanning a QR code launches ScanTabActivity as a separate flow.
 */
package com.dramevik.mobileid.ui.main.mainactivity.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.dramevik.mobileid.activitylog.navigator.ActivityLogNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.claims.ScanTabActivity
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dramevik.mobileid.ui.main.more.MainMoreFragmentDirections

internal class ActivityLogSettingsNavigator(
    private val fragmentActivity: FragmentActivity
) : ActivityLogNavigator {

    override fun toSettings(navController: NavController) {
        // The lookup yields null when the layout has no navigation bar; the tab then stays
        // unchanged, but the navigation below still runs.
        fragmentActivity.findNavigationBar()?.selectedItemId = Tab.MORE.id
        navController.navigate(
            MainMoreFragmentDirections.toActivityLogSettings()
        )
    }

    override fun toScanQr() {
        fragmentActivity.navigate(
            NavigationCommand.ToFlow(ScanTabActivity::class.java)
        )
    }
}
