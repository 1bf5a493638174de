/*
 * Shows an error screen saying camera permission is denied, with one action that opens this app's
 * page in the system settings. onCreate fills the inherited ErrorInfoActivity layout with a title,
 * a header, the settings image and a message, then adds the button. The button opens settings,
 * reports RESULT_OK to whichever screen started this one, and closes this screen. The up arrow,
 * drawn as a close icon, is routed to the back dispatcher.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.codec.ActivityGate
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

class CameraPermissionDisabledErrorActivity: ErrorInfoActivity() {

    private val settings: Settings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        setTitle(resources.getString(R.string.mid_wl_permission_denied_camera_title))
        setHeader(
            resources.getString(R.string.mid_wl_permission_denied_camera_header),
            color = R.color.default_text)

        setImage(ErrorInfoActivity.ImageType.SETTINGS)

        // The subtitle string takes the configured app name as its format argument.
        setMessage(
            resources.getString(R.string.mid_wl_permission_denied_camera_subtitle,
            settings.appName))

        setActionButtons()
    }

    /** Handle navigation when pressing the ActionBar up button. **/
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setActionButtons() {
        getDynamicButtonsView().addActionView(
            getString(R.string.mid_wl_title_settings), {
            openSettings()
            setResult(RESULT_OK)
            finish()
        })
    }

    private fun openSettings() {
        val intent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        )
        // A "package" URI built from this app's package name makes the settings screen open on
        // this app's details.
        intent.setData(Uri.fromParts(SCHEME, packageName, null))
        ActivityGate.verify()
        startActivity(intent)
    }

    companion object {
        @Deprecated("")
        const val SCHEME = "package"
    }

}
