/*
 * Describes one banner. Every field has a default, so BannerItem() is an empty single-line banner
 * whose buttons do nothing.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

data class BannerItem(
    val text: String = "",
    val primaryAction: BannerAction = BannerAction.Empty,
    val primaryActionText: String = "",
    val secondaryAction: BannerAction = BannerAction.Empty,
    val secondaryActionText: String = "",
    val type: BannerType = BannerType.SINGLE_LINE
)
