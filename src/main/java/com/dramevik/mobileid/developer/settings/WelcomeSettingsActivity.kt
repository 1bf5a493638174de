/*
 * Welcome settings screen that binds its layout to WelcomeSettingsViewModel and turns the view
 * model's events into UI actions. A scan request launches ScanConfigActivity through a callback
 * created at construction, and its result is passed to loadExternalConfig. Deserialization errors
 * open an alert, and the environment file list fills the spinner. A non-empty selected file name
 * is handed back to loadEnvironmentFile.
 */
package com.dramevik.mobileid.developer.settings

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.developer.R
import com.dramevik.mobileid.developer.databinding.ActivitySettingsWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeSettingsActivity : SettingsActivity() {

    private var _binding: ActivitySettingsWelcomeBinding? = null
    private val binding get() = requireNotNull(_binding)

    override val viewModel: WelcomeSettingsViewModel by viewModel()

    /**
     * Created as a property initializer, before prepare runs, so the launcher already exists when
     * startScanning fires.
     */
    val scanConfigCallback = ScanConfigActivity.registerCallback(this) {
        viewModel.loadExternalConfig(it)
    }

    override fun prepare() {
        viewModel.observeNavigation(this)

        // _binding must be assigned here before binding is read, because the binding getter fails
        // through requireNotNull while it is null.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_welcome)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.startScanning.observe(this, EventObserver {
            scanConfigCallback.launch(Intent(this, ScanConfigActivity::class.java))
        })

        viewModel.errorDeserialization.observe(this, EventObserver {
            showErrorDialog(it)
        })

        viewModel.environmentFiles.observe(this, {
            binding.environmentSpinner.setAdapter(ArrayAdapter(
                binding.environmentSpinner.context,
                R.layout.support_simple_spinner_dropdown_item,
                it
            ))
        })

        viewModel.loadEnvironmentFile.observe(this, {
            // Empty names are ignored, so no load is started while nothing is selected.
            if (it.isNotEmpty()) {
                viewModel.loadEnvironmentFile(it)
            }
        })
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Environment configuration deserialization error")
            .setMessage(message)
            .setNeutralButton("OK", null)
            .create()
            .show()
    }
}
