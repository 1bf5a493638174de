/*
 * Shows a screen telling the user that the digital ID feature is unavailable, with the explanation
 * chosen from an integer status stored in preferences under "STATUS_TYC_KEY". The view binding is
 * inflated first and its views are copied into fields; then the status is read and the message is
 * set. The OK button only closes the screen. Dependencies come lazily from Koin, and every user
 * interaction restarts the lockout timer.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityGseSettingsDisabledBinding
import org.koin.android.ext.android.inject

class GSESettingsDisabledActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGseSettingsDisabledBinding
    private val sharedPref: PreferencesManager by inject()
    private val lockoutManager: LockoutManager by inject()

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var errorMsg: TextView
    private lateinit var button: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGseSettingsDisabledBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.gse_digital_id_title)

        icon = binding.icon
        title = binding.title
        errorMsg = binding.errorMessage
        button = binding.okButton

        // This call must come after errorMsg is assigned above, because configureUI writes to that
        // lateinit field.
        configureUI(sharedPref.getInt("STATUS_TYC_KEY"))

        button.setOnClickListener { finish() }
    }

    override fun onUserInteraction() {
            lockoutManager.resetLockoutTimer()
    }

    // Picks the explanation text from the stored terms-and-conditions status
    private fun configureUI(config: Int) {
        // A status of 0 gives the terms info text and 201 gives the decline text; 202 and every
        // other value, for example 200, fall back to the postpone text.
        when (config) {
            0 -> errorMsg.text = getString(R.string.disabled_tyc_info)
            201 -> errorMsg.text =
                getString(R.string.disabled_fragment_decline_info)
            202 -> errorMsg.text =
                getString(R.string.disabled_fragment_postpone_info)
            else -> errorMsg.text =
                getString(R.string.disabled_fragment_postpone_info)
        }
    }
}
