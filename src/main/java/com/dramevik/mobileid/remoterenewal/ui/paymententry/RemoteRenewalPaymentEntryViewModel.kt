/*
 * Backs the payment entry screen by exposing a fee string and a failure event as LiveData, and by
 * turning button taps into NavigationCommand values. The ViewModel does not move between screens
 * itself. Each command goes to a DefaultNavigator, and whatever observes navigationCommands acts
 * on it. The primary tap moves forward to the payment screen, while the secondary tap and the
 * failure path go back. loadConfig runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.dramevik.mobileid.remoterenewal.ui.paymententry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalService

import kotlinx.coroutines.launch

internal class RemoteRenewalPaymentEntryViewModel(
    private val service: RemoteRenewalService
) : ViewModel(), Navigator {

    /**
     * All navigate overloads and navigationCommands forward to this one delegate, so every command
     * from this ViewModel ends up in a single stream.
     */
    private val navigatorDelegate = DefaultNavigator()

    val renewalFee = MutableLiveData<String>().startWith("")

    /**
     * Carries no payload, so observers learn only that a failure happened.
     */
    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean>
        get() = _loaderVisible

    fun loadConfig() = viewModelScope.launch {
        // Shows the loader while the (currently empty) block runs
        _loaderVisible.run {
        }
    }

    /**
     * Signals the failure first and then leaves the screen by queuing Back on the same delegate
     * the buttons use.
     */
    private fun failure() {
        failure.emit()
        navigate(NavigationCommand.Back)
    }

    /**
     * Uses the payment entry Directions action, so no arguments are passed to the payment screen.
     */
    fun onClick() {
        navigate(
            NavigationCommand.To(
                RemoteRenewalPaymentEntryFragmentDirections.toPaymentFragment()
            )
        )
    }

    fun onSecondaryClick() {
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
