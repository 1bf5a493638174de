/*
 * Describes the error dialog shown when camera permission is denied. Its title, toolbar, icons and
 * message come from string and drawable resources, and any of them can be replaced through the
 * constructor defaults.
 */
package com.dramevik.mid.unlock.face

import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.error.errortype.ErrorButton
import com.dramevik.mid.error.errortype.ErrorDialogTitleColor
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.unlock.R

class CameraPermissionErrorDialogType(
    resourcesProvider: ResourcesProvider,
    settings: Settings,
    override val title: Int = R.string.mid_wl_permission_denied_camera_scan_header,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
    override val message: String =
        resourcesProvider.getString(
            R.string.mid_wl_permission_denied_camera_scan_message,
            settings.appName
        ),
    override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_title_settings, ErrorAction.Other),
    override val toolbar: Int = R.string.mid_wl_permission_denied_camera_title,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = com.dramevik.mobileid.core.error.R.drawable.ic_settings,
    override val errorCode: Int? = null,
    override val navigationIcon: Int? = com.dramevik.mobileid.commonui.R.drawable.ic_error
) : ErrorDialogType
