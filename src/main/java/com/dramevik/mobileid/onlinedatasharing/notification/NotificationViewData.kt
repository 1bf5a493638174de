package com.dramevik.mobileid.onlinedatasharing.notification

import android.graphics.drawable.Drawable
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.sdk.notifications.Notifications

class NotificationViewData(
    val notification: Notifications.Notification,
    private val resourcesProvider: ResourcesProvider
) {

    private val isBindingCode: Boolean = notification.isBindingCode()
    val isAcceptable: Boolean = notification.isAcceptable()
    val icon: Drawable? = notification.getIcon()
    val clientName: String? = notification.withClientMetadata()?.clientName
    val clientLogoUrl: String? = notification.withClientMetadata()?.clientLogoUrl
    val header: String = clientName ?: notification.title ?: String.empty
    val customMessage: String = notification.customMessage ?: String.empty
    val body: String = notification.body ?: String.empty
    val isCustomMessageVisible: Boolean = !isBindingCode && customMessage.isNotEmpty()
    val isBindingCodeVisible: Boolean = isBindingCode && customMessage.isNotEmpty() && isAcceptable

    private fun Notifications.Notification.getIcon(): Drawable? {
        val icon = if (amrs().size <= MAX_UNLOCKED_AMRS_LEVEL) {
            R.drawable.ic_shield_unlocked
        } else {
            R.drawable.ic_shield_lock
        }
        return resourcesProvider.getDrawable(icon)
    }

    private fun Notifications.Notification.isAcceptable() =
        this is Notifications.Acceptable && status == Notifications.Status.NEW

    private fun Notifications.Notification.isBindingCode() =
        data is Notifications.Data.RequestData && !(data as Notifications.Data.RequestData).isOutOfBand

    private fun Notifications.Notification.withClientMetadata(): Notifications.ClientMetadata? =
        when (val d = data) {
            is Notifications.Data.RequestData -> d.clientMetadata
            is Notifications.Data.SimpleData -> d.clientMetadata
            else -> null
        }

    private companion object {
        const val MAX_UNLOCKED_AMRS_LEVEL = 1
    }
}
