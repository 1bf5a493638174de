/*
 * Turns a request for the inbox tab into a navigation command, passed to the DefaultNavigator that
 * this view model delegates Navigator to.
 */
package com.dramevik.mobileid.ui.main.mainactivity.navigation

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab

class TabNavigationViewModel : ViewModel(), Navigator by DefaultNavigator() {

    fun toInbox() {
        navigate(NavigationCommand.To(Tab.INBOX.id))
    }
}
