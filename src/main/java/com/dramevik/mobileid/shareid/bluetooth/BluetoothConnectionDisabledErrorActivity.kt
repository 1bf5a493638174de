/*
 * Shows an error screen when Bluetooth is off and offers a button that asks the system to turn it
 * on. onCreate fills in the title, a red header and a message that includes the app name, then
 * adds the button. The button launches the system enable request through a launcher created with
 * the activity. If the user accepts, the screen moves to the share-ID flow and passes along four
 * string extras from the intent that opened it.
 */
package com.dramevik.mobileid.shareid.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

class BluetoothConnectionDisabledErrorActivity : ErrorInfoActivity() {
    /**
     * Injected lazily and read only for the app name shown in the message.
     */
    private val settings by inject<Settings>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.mid_wl_bluetooth_connection_disabled_title))
        setHeader(getString(R.string.mid_wl_bluetooth_connection_disabled_header), R.color.palette_red)
        setMessage(getString(R.string.mid_wl_bluetooth_connection_disabled_description, settings.appName))

        setActionButtons()
    }

    private fun setActionButtons() {
        dynamicButtonsView.addActionView(getString(R.string.mid_wl_bluetooth_enable_button_label)) {
            // The result of this request arrives in the activityResult callback below.
            activityResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires.
     */
    val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing intent or extra becomes an empty string, so the map passed on always
                // holds all four keys.
                val credentialId = intent?.extras?.getString("credentialId") ?: String.empty
                val credentialName = intent?.extras?.getString("credentialName") ?: String.empty
                val documentType = intent?.extras?.getString("documentType") ?: String.empty
                val jurisdictionId = intent?.extras?.getString("jurisdictionId") ?: String.empty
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
}
