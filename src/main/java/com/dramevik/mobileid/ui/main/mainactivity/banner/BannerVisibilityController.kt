/*
 * Decides banner visibility: a banner needs portrait orientation and at least one item. For a
 * destination, the entry that valueOf maps its id to must also have supportBanner set.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import androidx.navigation.NavDestination
import com.dramevik.mobileid.common.sdk.OrientationProvider
import com.dramevik.mobileid.ui.main.bottomnavigation.valueOf

class BannerVisibilityController(private val orientationProvider: OrientationProvider) {

    fun shouldDisplay(bannerItems: List<BannerItem>): Boolean =
        orientationProvider.isPortrait() && bannerItems.isNotEmpty()

    fun shouldDisplayInDestination(
        bannerItems: List<BannerItem>,
        destination: NavDestination
    ): Boolean =
        shouldDisplay(bannerItems) && valueOf(destination.id).supportBanner
}
