/*
 * Shows an error screen saying the app must be upgraded. onCreate fills the inherited title,
 * header, icon and message. It then adds one action button that opens the application store.
 */
package com.dramevik.mobileid.error

import android.os.Bundle
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.appstore.ApplicationStore
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

class ForceUpgradeInfoActivity : ErrorInfoActivity() {
    /**
     * Both dependencies resolve lazily through Koin on first use, so they must be registered
     * before onCreate reads settings.
     */
    private val errorDialogBuilder: ErrorDialogBuilder by inject()
    private val settings: Settings by inject()

    override val name: String
        get() = "Error Screen: Force Upgrade Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.mid_wl_force_upgrade_title)

        // The header text is formatted with the configured app name and shown in the palette's red
        // color.
        getString(R.string.mid_wl_force_upgrade_header, settings.appName).let {
            setHeader(it, R.color.palette_red)
        }
        setImage(ImageType.ICON_CANCEL)
        getString(R.string.mid_wl_force_upgrade_message).let {
            setMessage(it)
        }
        setActionButton()
    }

    private fun setActionButton() {
        dynamicButtonsView.addActionView(
            getString(R.string.mid_wl_force_upgrade_button_message)
        ) {
            ApplicationStore.start(this, errorDialogBuilder)
        }
    }
}
