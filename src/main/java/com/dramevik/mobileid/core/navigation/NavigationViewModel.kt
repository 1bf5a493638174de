/*
 * Holds one NavigationCommand and forwards it, along with every Navigator call, to its own
 * DefaultNavigator. It exposes that delegate's navigationCommands LiveData as its own.
 */
package com.dramevik.mobileid.core.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent

class NavigationViewModel(
    private val navigationCommand: NavigationCommand
) : ViewModel(), Navigator {

    private val defaultNavigator: DefaultNavigator = DefaultNavigator()

    /**
     * Passes the constructor's command to the same delegate path as navigate(command), so each
     * call issues it again.
     */
    fun navigate() {
        navigate(navigationCommand)
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = defaultNavigator.navigationCommands

    override fun navigate(directions: NavDirections) {
        defaultNavigator.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        defaultNavigator.navigate(command)
    }

    override fun navigateToUrl(url: String) {
        defaultNavigator.navigateToUrl(url)
    }
}
