/*
 * Drives the information screen's two actions through the delegated navigator: readyToRenew moves
 * to the address step, and needHelp opens the help web link taken from the injected Settings.
 */
package com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

internal class RemoteReplaceInformationViewModel(
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    fun readyToRenew() {
        navigate(NavigationCommand.To(RemoteReplaceInformationFragmentDirections.toAddressFragment()))
    }

    fun needHelp() {
        // The link is read from settings on each click, not cached when the view model is built.
        navigateToUrl(settings.info.webLinkHelp)
    }
}
