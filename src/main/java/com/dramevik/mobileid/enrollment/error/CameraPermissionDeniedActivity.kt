/*
 * Configures the shared error screen for a denied camera permission. It sets the title, header,
 * message and gray message color from resources, uses the SETTINGS image type as its icon, and
 * adds one button. That button's `OpenSettingsClickListener` receives this activity.
 */
package com.dramevik.mobileid.enrollment.error

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.ErrorBaseActivity
import enrollment.OpenSettingsClickListener

class CameraPermissionDeniedActivity : ErrorBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.mid_sdk_camera_permission_title)
        headerText = getString(R.string.mid_sdk_camera_permission_header)
        binding.messageView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.gray_dark
            )
        )
        // `ErrorInfo.ImageType.SETTINGS.value` is used as a drawable resource id.
        binding.iconView.setImageDrawable(
            ContextCompat.getDrawable(
                this, ErrorInfo.ImageType.SETTINGS.value
            )
        )
        messageText = getString(R.string.mid_sdk_camera_permission_message)
        binding.dynamicButtonsSdk.addButton(
            getString(R.string.mid_sdk_camera_permission_settings),
            OpenSettingsClickListener(this)
        )
    }
}
