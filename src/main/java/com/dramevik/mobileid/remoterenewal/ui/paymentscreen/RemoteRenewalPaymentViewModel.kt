/*
 * Turns the payment outcome into navigation: success moves on to data transfer, and failure goes
 * back. The ViewModel holds no state of its own. Every navigate method and the navigationCommands
 * stream delegate to one DefaultNavigator, which the fragment observes.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymentscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

internal class RemoteRenewalPaymentViewModel: ViewModel(), Navigator {

    private val navigatorDelegate = DefaultNavigator()

    /**
     * Uses the action-only direction, so no data travels to the data transfer screen.
     */
    fun onSuccess() {
        navigate(
            NavigationCommand.To(
                RemoteRenewalPaymentFragmentDirections.toDataTransferFragment()
            )
        )
    }
    fun onFailure() {
        navigate(NavigationCommand.Back)
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) = navigatorDelegate.navigate(directions)

    override fun navigate(command: NavigationCommand) = navigatorDelegate.navigate(command)

    override fun navigateToUrl(url: String) {
        navigatorDelegate.navigateToUrl(url)
    }
}
