/*
 * Picks the next screen for an inbox item from its view data and forwards every Navigator call to
 * one DefaultNavigator. The fragment observes navigationCommands and receives whatever
 * selectNavigate or the navigate overloads push into it.
 */
package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class InboxItemIsAcceptableController : Navigator {

  /**
   * All Navigator members delegate here, so commands issued by selectNavigate appear in the same
   * navigationCommands stream the observer reads.
   */
  private val defaultNavigator = DefaultNavigator()

  // Goes to the request screen when the first emitted item is acceptable, otherwise to its details.
  suspend fun selectNavigate(itemFlow: Flow<InboxItemDetailsViewData>) {
    // first() suspends until one value arrives, then stops collecting. An empty flow makes it
    // throw NoSuchElementException, and in that case no navigation happens.
    val item = itemFlow.first()
    if (item.isAcceptable) {
      navigateToRequest()
    } else {
      navigateToDetails()
    }
  }

  private fun navigateToRequest() {
    navigate(InboxItemIsAcceptableFragmentDirections.toRequest())
  }

  private fun navigateToDetails() {
    navigate(InboxItemIsAcceptableFragmentDirections.toDetails())
  }

  /**
   * The getter returns the delegate's LiveData on every access, so observers and navigate calls
   * always share that one instance.
   */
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
