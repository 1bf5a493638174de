/*
 * Data-binding adapters that fill a bottom navigation bar with tabs and keep per-tab badge counts
 * in sync.
 */
@file:JvmName("BottomNavigationViewBindingAdaptersKt")

package com.dramevik.mobileid.ui.main.bottomnavigation

import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData

@BindingAdapter("app:plugins")
fun BottomNavigationView.setupPlugins(tabs: List<Tab>) {
    tabs.forEach {
        menu.add(0, it.id, it.order, it.title).setIcon(it.icon)
    }
    // Every Tab keeps order 0, so items stay in list order and the first listed tab starts
    // selected; the list must not be empty.
    selectedItemId = menu.getItem(0).itemId
}

@BindingAdapter("app:badgeCounter")
fun BottomNavigationView.setBadgeCounter(badgeData: BadgeData) {
    // A count of 0 removes the badge; any other value, negative included, creates or reuses the
    // tab's badge and shows the number.
    when (val counter = badgeData.count) {
        0 -> removeBadge(badgeData.tab.id)
        else -> {
            getOrCreateBadge(badgeData.tab.id).apply {
                isVisible = true
                number = counter
            }
        }
    }
}

@BindingAdapter("app:amisCounter")
fun BottomNavigationView.setAmisCounter(badgeData: BadgeData) {
    // Same rule as setBadgeCounter, bound under a separate attribute.
    when (val counter = badgeData.count) {
        0 -> removeBadge(badgeData.tab.id)
        else -> {
            getOrCreateBadge(badgeData.tab.id).apply {
                isVisible = true
                number = counter
            }
        }
    }
}
