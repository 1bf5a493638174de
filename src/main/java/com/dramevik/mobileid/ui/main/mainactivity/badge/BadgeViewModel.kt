/*
 * Holds the inbox and ANOTIFICATION badge counts as LiveData. Each is seeded through startWith
 * with a zero-count BadgeData for its own tab. The update methods replace the whole BadgeData, so
 * observers receive whatever tab and count the caller passes.
 */
package com.dramevik.mobileid.ui.main.mainactivity.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab

class BadgeViewModel : ViewModel() {

    private val _inboxBadgeCounter = MutableLiveData<BadgeData>().startWith(BadgeData(Tab.INBOX, 0))
    val inboxBadgeCounter: LiveData<BadgeData> = _inboxBadgeCounter

    private val _aNotificationCounter =
        MutableLiveData<BadgeData>().startWith(BadgeData(Tab.ANOTIFICATION, 0))
    val aNotificationCounter: LiveData<BadgeData> = _aNotificationCounter

    fun updateInboxBadge(badgeData: BadgeData) {
        // Assigning value must happen on the main thread, and the tab inside badgeData is not
        // checked against INBOX.
        _inboxBadgeCounter.value = badgeData
    }

    fun updateANotificationBadge(badgeData: BadgeData) {
        _aNotificationCounter.value = badgeData
    }
}
