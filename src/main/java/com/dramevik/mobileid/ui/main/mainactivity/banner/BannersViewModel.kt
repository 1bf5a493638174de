/*
 * Drives the single banner on the main screen. It picks the first service item, exposes visibility
 * as LiveData and dismissal as a StateFlow, and runs the button actions. Construction sets
 * visibility from orientation and item count alone, and update later rechecks it for each
 * navigation destination. Navigation requests go through the delegated DefaultNavigator.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BannersViewModel(
    bannerService: BannerService,
    private val bannerVisibilityController: BannerVisibilityController
) : ViewModel(), Navigator by DefaultNavigator() {

    val isVisible = MutableLiveData<Boolean>().startWith(false)

    private val _bannerState = MutableStateFlow(BannerState.DEFAULT)
    val bannerState: StateFlow<BannerState> = _bannerState

    private val bannerItems = bannerService.bannerItems

    val bannerItem: BannerItem

    init {
        isVisible.value = bannerVisibilityController.shouldDisplay(bannerItems)
        _bannerState.value = BannerState.DEFAULT
        // Only the first item is ever shown. An empty list yields a default BannerItem whose
        // actions do nothing.
        bannerItem = getBannerItemToDisplay()
    }

    fun update(navDestination: NavDestination) {
        val visible = bannerVisibilityController.shouldDisplayInDestination(
            bannerItems,
            navDestination
        )
        isVisible.value = visible

        // A destination that shows the banner resets DISMISSED to DEFAULT, so a dismissed banner
        // reappears after navigating to any destination that supports it.
        if (visible) {
            _bannerState.value = BannerState.DEFAULT
        }
    }

    fun primaryAction() {
        triggerAction(bannerItem.primaryAction)
    }

    fun secondaryAction() {
        triggerAction(bannerItem.secondaryAction)
    }

    private fun triggerAction(bannerAction: BannerAction) {
        when (bannerAction) {
            is BannerAction.Dismiss -> {
                // Dismiss hides the banner until the next update call with a destination that
                // allows it.
                isVisible.value = false
                _bannerState.value = BannerState.DISMISSED
            }
            is BannerAction.Navigate -> {
                navigate(bannerAction.command)
            }
            is BannerAction.Custom -> {
                // Custom actions are not triggered from here
            }
            is BannerAction.Empty -> {
            }
        }
    }

    private fun getBannerItemToDisplay(): BannerItem =
        if (bannerItems.isEmpty()) BannerItem() else bannerItems.first()
}
