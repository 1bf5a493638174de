/*
 * Error screen for a missing location permission. onCreate fills the image, title, header and
 * message of the base ErrorInfoActivity, then adds a single button that opens the system settings.
 * The message string takes the app name from the injected Settings as its format argument.
 */
package com.dramevik.mobileid.permission

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.SystemSettings
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

class LocationPermissionErrorActivity : ErrorInfoActivity() {

    /**
     * Koin resolves this lazily, on first access, which happens in onCreate.
     */
    private val settings: Settings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(ImageType.SETTINGS)
        setTitle(getString(R.string.mid_wl_location_permission_not_granted_title))
        setHeader(getString(R.string.mid_wl_location_permission_not_granted_header))
        setMessage(getString(R.string.mid_wl_location_permission_not_granted_message, settings.info.appName))
        setActionButton()
    }

    private fun setActionButton() {
        getDynamicButtonsView().addActionView(getString(R.string.mid_wl_permission_not_granted_button)) {
            SystemSettings.open(this)
        }
    }
}
