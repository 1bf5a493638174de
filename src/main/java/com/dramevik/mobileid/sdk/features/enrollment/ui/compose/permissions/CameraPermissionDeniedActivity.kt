/*
 * Shows a full-screen explanation that camera permission was refused. It fills the title, header,
 * image and message through the ErrorInfoActivity setters. Its single action button, added through
 * the dynamic buttons view, opens this app's system details settings page and then finishes the
 * activity. The toolbar close icon goes through the back dispatcher instead.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.codec.ActivityGate
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * A full screen UI that informs the user that the app does not have permission
 * for camera and how to fix it.
 */
class CameraPermissionDeniedActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mid_sdk_camera_permission_title)
        setHeader(
            getString(R.string.mid_sdk_camera_permission_header),
            R.color.mid_sdk_gray_dark
        )
        setImage(ErrorInfo.ImageType.SETTINGS)
        setMessage(getString(R.string.mid_sdk_camera_permission_message))
        setActionButtons()
        // Up navigation is drawn as a close icon, and onSupportNavigateUp sends it to the back
        // dispatcher so it acts like the back button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setActionButtons() {
        getDynamicButtonsView()
            .addActionView(getString(R.string.mid_sdk_camera_permission_settings)) { openSettings() }
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI with this app's own package name makes the settings intent open the
        // details page of this app.
        val path: Uri = Uri.fromParts("package", packageName, null)
        intent.data = path
        ActivityGate.check()
        startActivity(intent)
        // Finishing after the launch means that coming back from Settings does not show this
        // screen again.
        finish()
    }

}
