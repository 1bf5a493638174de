/*
 * The welcome screen view model turns the user's choice of demo into navigation commands. navigate
 * comes from the delegated DefaultNavigator, which the welcome fragment subscribes to through
 * observeNavigation.
 */
package com.dramevik.mobileid.developer.uidemo.welcome

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class UiDemoWelcomeViewModel : ViewModel(), Navigator by DefaultNavigator() {

    fun toButtonsDemo() {
        navigate(
            NavigationCommand.To(
                UiDemoWelcomeFragmentDirections.toButtonsFragment()
            )
        )
    }

    fun toTextsDemo() {
        navigate(
            NavigationCommand.To(
                UiDemoWelcomeFragmentDirections.toTextsFragment()
            )
        )
    }
}
