/*
 * Turns an inbox notification into the text and images one inbox row shows, with all strings and
 * drawables taken from the injected ResourcesProvider. The title uses the client name from
 * withClientMetadata and falls back to the notification's own title. Body text goes through
 * orderAttributes. For requests, the icon depends on how many AMRs the notification lists.
 */
package com.dramevik.mobileid.ui.inbox.item

import android.graphics.drawable.Drawable
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.type.isMessage
import com.dramevik.mobileid.ui.inbox.type.isRequest
import com.dortavan.eid.R as MidR

class InboxItemDataProvider(private val resourcesProvider: ResourcesProvider) {

    companion object {
        /**
         * Highest AMR count that still shows the unlocked shield: 0 or 1 AMRs give
         * ic_shield_unlocked, and 2 or more give ic_shield_lock.
         */
        private const val MAX_UNLOCKED_AMRS_LEVEL = 1
    }

    fun getTitle(notification: Notifications.Notification): String {
        return getClientName(notification) ?: notification.title
    }

    /**
     * Prefers the custom message; without one the body is required and the !! throws if it is
     * null, whereas getDetailsBody treats a missing body as empty.
     */
    fun getDescription(notification: Notifications.Notification) = notification.customMessage ?: orderAttributes(notification.body!!)

    fun getDetailsCustomMessage(notification: Notifications.Notification) = notification.customMessage ?: String.empty

    fun getDetailsBody(notification: Notifications.Notification): String {
        val base = notification.body ?: String.empty
        return orderAttributes(base)
    }

    /**
     * A notification that counts as both a message and a request gets the message icon, because
     * that check comes first; one that is neither gets no icon.
     */
    fun getIcon(notification: Notifications.Notification): Drawable? {
        return if (notification.isMessage()) {
            resourcesProvider.getDrawable(MidR.drawable.ic_message_icon)
        } else if (notification.isRequest()) {
            getLoaShield(notification)
        } else {
            null
        }
    }
    fun getClientName(notification: Notifications.Notification) = notification.withClientMetadata()?.clientName

    fun getClientLogoUrl(notification: Notifications.Notification) = notification.withClientMetadata()?.clientLogoUrl

    /**
     * The level shown is the number of AMRs, passed as the format argument, not the loa field.
     */
    fun getLocalizedLoaLevel(notification: Notifications.Notification): String {
        return resourcesProvider.getString(MidR.string.mid_wl_level_of_authentication, notification.amrs().size)
    }

    /**
     * Because the when is the returned value, it must cover every Status constant, so a new
     * constant needs a branch here.
     */
    fun getLocalizedStatus(notification: Notifications.Notification): String {
        return when (notification.status) {
            Notifications.Status.NEW -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_new)
            }
            Notifications.Status.READ -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_viewed)
            }
            Notifications.Status.APPROVED -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_approved)
            }
            Notifications.Status.DENIED -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_denied)
            }
            Notifications.Status.EXPIRED -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_expired)
            }

            Notifications.Status.COMPLETED -> {
                resourcesProvider.getString(MidR.string.mid_wl_inbox_status_completed)
            }
        }

    }

    // Puts each bullet-separated "key: value" attribute on its own line, with the value indented below the key.
    private fun orderAttributes(base: String): String {
        // Text with neither a colon nor a bullet comes back unchanged, and so does an empty
        // string.
        if (!base.contains(":") && !base.contains("•")) {
            return base
        }

        // Example: "Id: 7 • Level: 2" becomes "Id:\n  7\n• Level:\n  2". Empty pieces from doubled
        // bullets are dropped before indexing, so only the first kept piece has no bullet.
        return base.split("•")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapIndexed { index, attribute ->
                var formattedAttribute = attribute

                // limit = 2 keeps later colons in the value, so "Time: 10:30" gives key "Time" and
                // value "10:30"; a piece without a colon stays as it is.
                val keyValue = formattedAttribute.split(":", limit = 2)
                if (keyValue.size == 2) {
                    val key = keyValue[0].trim()
                    val value = keyValue[1].trim()
                    formattedAttribute = "$key:\n  $value"
                }

                if (index != 0) {
                    formattedAttribute = "• $formattedAttribute"
                }
                formattedAttribute
            }.joinToString("\n")
    }

    /**
     * True only for request data that is not out of band; every other payload gives false.
     */
    fun isBindingCode(notification: Notifications.Notification): Boolean {
        return when (val data = notification.data) {
            is Notifications.Data.RequestData -> {
                data.isOutOfBand.not()
            }
            else -> false
        }
    }

    private fun getLoaShield(notification: Notifications.Notification): Drawable? {
        val amrsCount = notification.amrs().size
        return if (amrsCount <= MAX_UNLOCKED_AMRS_LEVEL) resourcesProvider.getDrawable(MidR.drawable.ic_shield_unlocked)
        else resourcesProvider.getDrawable(MidR.drawable.ic_shield_lock)
    }
}

/**
 * Only request and simple payloads carry client metadata; any other payload gives null, so the
 * client name and logo URL are null.
 */
internal fun Notifications.Notification.withClientMetadata(): Notifications.ClientMetadata? {
    when (val data = data) {
        is Notifications.Data.RequestData -> {
            return data.clientMetadata
        }

        is Notifications.Data.SimpleData -> {
            return data.clientMetadata
        }

        else -> {
            return null
        }
    }
}
