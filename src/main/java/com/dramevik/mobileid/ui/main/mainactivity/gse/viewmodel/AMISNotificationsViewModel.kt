/*
 * Switches between the AMIS notification list and its disabled-notifications screen by passing
 * direction objects to the navigate method it gets through delegation to DefaultNavigator.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.AMISNotificationFragmentDirections
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.DisabledNotificationFragmentDirections

class AMISNotificationsViewModel : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starts from AMISNotificationFragment's directions; the reverse route below starts from
     * DisabledNotificationFragment.
     */
    fun navigateToDisabledAmisNotifications() {
        navigate(NavigationCommand.To(AMISNotificationFragmentDirections.toDisabledNotificationsFragment()))
    }

    fun navigateToAmisNotifications() {
        navigate(NavigationCommand.To(DisabledNotificationFragmentDirections.toAmisNotificationFragment()))
    }
}
