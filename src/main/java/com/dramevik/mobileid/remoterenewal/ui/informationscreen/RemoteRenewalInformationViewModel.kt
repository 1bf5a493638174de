/*
 * Holds the information screen's two user actions and turns them into navigation through the
 * Navigator that it delegates to DefaultNavigator.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class RemoteRenewalInformationViewModel(
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    fun readyToRenew() =
        navigate(NavigationCommand.To(RemoteRenewalInformationFragmentDirections.toAddressFragment()))

    /**
     * Opens the help web link, read from the injected settings at the moment it is called.
     */
    fun needHelp() = navigateToUrl(settings.info.webLinkHelp)
}
