/*
 * Error screen shown when location is off. It sets the inherited title, header and message and
 * adds one button that opens the system location settings. When that settings screen returns
 * RESULT_OK, it restarts the share-ID flow with the credential extras this activity was launched
 * with. The launcher is created as a property at construction, so it is registered before the
 * activity starts, as the result API requires.
 */
package com.dramevik.mobileid.shareid.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

class LocationDisabledErrorActivity : ErrorInfoActivity() {

    private val settings by inject<Settings>()

    /**
     * Only RESULT_OK resumes the share flow. Any other result code leaves the user on this error
     * screen.
     */
    val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or a missing extras bundle falls back to String.empty instead of
                // null, so all four keys are always forwarded to ShareIdActivity.
                val credentialId =
                    intent?.extras?.getString("credentialId") ?: String.Companion.empty
                val credentialName =
                    intent?.extras?.getString("credentialName") ?: String.Companion.empty
                val documentType =
                    intent?.extras?.getString("documentType") ?: String.Companion.empty
                val jurisdictionId =
                    intent?.extras?.getString("jurisdictionId") ?: String.Companion.empty

                navigate(
                    NavigationCommand.ToFlow(
                        ShareIdActivity::class.java,
                        mapOf(
                            "credentialId" to credentialId,
                            "credentialName" to credentialName,
                            "documentType" to documentType,
                            "jurisdictionId" to jurisdictionId
                        )
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.mid_wl_location_connection_disabled_title)
        val header = getString(R.string.mid_wl_location_connection_disabled_header)
        setHeader(header, R.color.palette_red)
        setMessage(
            getString(R.string.mid_wl_location_connection_disabled_description, settings.appName))

        setActionButtons()
    }

    private fun setActionButtons() {
        dynamicButtonsView
            .addActionView(getString(R.string.mid_wl_location_enable_button_label)) {
                // Launched through activityResult rather than startActivity, so returning from the
                // settings screen triggers the callback above.
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activityResult.launch(intent)
            }
    }
}
