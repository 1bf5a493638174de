/*
 * Remembers in the cache whether the notification settings dialog has been shown. shouldDisplay is
 * true while the key is missing or empty, setDisplayed stores a marker string, and
 * clearDisplayedStatus removes the key so the dialog may appear again.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification

import com.dramevik.android.commons.cache.Cache

class NotificationDialogStorage(private val cache: Cache) {

    fun shouldDisplay() = cache.get(NOTIFICATION_SETTINGS_DIALOG).isNullOrEmpty() == true

    fun setDisplayed() {
        cache.set(NOTIFICATION_SETTINGS_DIALOG, DIALOG_STATUS_DISPLAYED)
    }

    fun clearDisplayedStatus() {
        cache.remove(NOTIFICATION_SETTINGS_DIALOG)
    }

    companion object {
        private const val NOTIFICATION_SETTINGS_DIALOG = "showNotificationSettingsDialog"
        private const val DIALOG_STATUS_DISPLAYED = "displayed"
    }
}
