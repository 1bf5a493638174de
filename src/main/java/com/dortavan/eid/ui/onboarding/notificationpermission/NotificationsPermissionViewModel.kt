/*
 * Builds, once per instance, the view state the permission screen renders. It gives a request
 * variant with two buttons when the supplied target SDK level is 33 or higher and the permission
 * is not yet held, and otherwise an info variant with only a secondary button. All texts are
 * resolved through resourcesProvider at construction, and both variants use the same icon.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.permission.PermissionChecker
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class NotificationsPermissionViewModel(
    permissionChecker: PermissionChecker,
    private val resourcesProvider: ResourcesProvider,
    private val deviceTargetSDKVersion: Int,
) : ViewModel() {

    /**
     * Evaluated eagerly inside with(permissionChecker), so hasPermission is the checker's. For
     * example, level 34 without permission gives the request view, 34 with permission gives the
     * info view, and 32 gives the info view either way.
     */
    val loadedViewData: NotificationPermissionViewState = with(permissionChecker) {
        if (isAtLeastAndroid13() && !hasPermission) {
            prepareRequestNotificationsPermissionScreen()
        } else {
            prepareInfoNotificationsPermissionScreen()
        }
    }

    /**
     * Compares the constructor-supplied deviceTargetSDKVersion, not the running device's level,
     * against TIRAMISU (API 33).
     */
    private fun isAtLeastAndroid13() =
        deviceTargetSDKVersion >= Build.VERSION_CODES.TIRAMISU

    private fun prepareRequestNotificationsPermissionScreen() =
        NotificationPermissionViewState.NotificationsPermissionRequestView(
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_request_title),
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_request_header),
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_request_message),
            R.drawable.ic_phone_notifications,
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_request_primary_button),
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_request_secondary_button),
        )

    private fun prepareInfoNotificationsPermissionScreen() =
        NotificationPermissionViewState.NotificationsPermissionInfoView(
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_info_title),
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_info_header),
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_info_message),
            R.drawable.ic_phone_notifications,
            resourcesProvider.getString(R.string.mid_wl_notifications_permissions_info_secondary_button),
        )

    /**
     * primaryButtonLabel is null only in the info variant; the activity uses that null to decide
     * whether to add a primary button.
     */
    sealed class NotificationPermissionViewState(
        val title: String,
        val header: String,
        val message: String,
        @param:DrawableRes val icon: Int,
        val primaryButtonLabel: String?,
        val secondaryButtonLabel: String,
    ) {

        class NotificationsPermissionRequestView(
            viewTitle: String,
            viewHeader: String,
            viewMessage: String,
            @param:DrawableRes
            viewIcon: Int,
            viewPrimaryButtonLabel: String,
            viewSecondaryButtonLabel: String,
        ) : NotificationPermissionViewState(
            viewTitle,
            viewHeader,
            viewMessage,
            viewIcon,
            viewPrimaryButtonLabel,
            viewSecondaryButtonLabel
        )

        // Passes null for the primary label, so no permission request can be started from this
        // variant.
        class NotificationsPermissionInfoView(
            viewTitle: String,
            viewHeader: String,
            viewMessage: String,
            @param:DrawableRes
            viewIcon: Int,
            viewSecondaryButtonLabel: String,
        ) : NotificationPermissionViewState(viewTitle, viewHeader, viewMessage, viewIcon, null, viewSecondaryButtonLabel)
    }
}
