package com.dramevik.mobileid.ui.main.mainactivity.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The banner of a single screen (the profile and rendered document screens): the first item of the banner service,
 * while the visibility controller lets the items show; null when no banner shows. The main activity's banner is
 * [BannersViewModel].
 */
class BannerViewModel(
    private val bannerService: BannerService,
    private val bannerVisibilityController: BannerVisibilityController
) : ViewModel() {

    private val _banner = MutableLiveData<BannerItem?>()
    val banner: LiveData<BannerItem?> = _banner

    /** Reads the banner service's items again. */
    fun refresh() {
        val items = bannerService.bannerItems
        _banner.value = if (items.isNotEmpty() && bannerVisibilityController.shouldDisplay(items)) items.first() else null
    }

    /** The rendered document screen's name for [refresh]. */
    fun load() = refresh()
}
