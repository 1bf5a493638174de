/*
 * A single item on the review screen. onClick emits its stored navigation command through its own
 * navigator, which takes effect only once observeReviews has connected that navigator to a
 * lifecycle.
 */
package com.dramevik.mobileid.realid.ui.review

import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

data class Review(
    val title: String,
    val description: String,
    var status: Boolean,
    val statusLabel: String,
    val navigationCommand: NavigationCommand
) : Navigator by DefaultNavigator() {

    fun onClick() {
        navigationCommands.emit(navigationCommand)
    }
}
