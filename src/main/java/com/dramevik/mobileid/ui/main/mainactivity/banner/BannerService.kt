/*
 * Supplies the banner items, which BannersViewModel reads once when it is constructed.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

interface BannerService {
    val bannerItems: List<BannerItem>
}
