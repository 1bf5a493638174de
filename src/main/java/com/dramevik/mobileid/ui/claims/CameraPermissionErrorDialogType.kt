package com.dramevik.mobileid.ui.claims

import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R

class CameraPermissionErrorDialogType(
        override val title: Int = R.string.mid_wl_permission_denied_camera_scan_header,
        override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
        override val message: Any,
        override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_title_settings,
                ErrorAction.OTHER),
        override val toolbar: Int = R.string.mid_wl_permission_denied_camera_title,
        override val secondaryButton: ErrorButton? = null,
        override val icon: Int = com.dramevik.mid.sdk.R.drawable.ic_settings,
        override val errorCode: Int? = null,
        override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close) : ErrorDialogType
