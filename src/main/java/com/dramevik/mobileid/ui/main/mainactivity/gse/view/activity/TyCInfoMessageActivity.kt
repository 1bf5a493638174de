/*
 * Shows a one-screen result message chosen by a status code read from preferences, then closes
 * when the user taps the OK button. The stored status picks the title and message texts once,
 * during creation. An injected lockout manager has its timer reset on every user interaction, and
 * its lockout check runs before the screen finishes.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityTycInfoMessageBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TyCInfoMessageActivity : AppCompatActivity() {

    private lateinit var binding : ActivityTycInfoMessageBinding

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var infoMsg: TextView
    private lateinit var button: Button

    private val sharedPref : PreferencesManager by inject()

    private val lockoutManager: LockoutManager by inject()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTycInfoMessageBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = getString(R.string.gse_digital_id_title)

        icon = binding.iconTycInfo
        title = binding.titleTycInfo
        infoMsg = binding.infoMessageTycInfo
        button = binding.okButton

        // The status is read once here, so a later change to the stored value does not update an
        // already open screen.
        val configStatusTyC = sharedPref.getInt("STATUS_TYC_KEY")

        configureUI(configStatusTyC)

        button.setOnClickListener {
            // The coroutine belongs to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed first. finish() runs only after the lockout call returns.
            lifecycleScope.launch {
                this@TyCInfoMessageActivity.lockoutManager.lockoutIfApplicable()
                finish()
            }
        }
    }

    /**
     * Any touch or key event counts as activity and restarts the lockout countdown.
     */
    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }

    // Terms status: 200 accepted, 201 declined, 202 postponed
    private fun configureUI(config:Int){
        // Statuses other than the three handled ones leave the layout's own title and message text
        // unchanged. 201 and 202 share a title and differ only in the message.
        when(config){
            200 ->{
                title.text = getString(R.string.congratulations_tyc)
                infoMsg.text = getString(R.string.accepted_tyc_msg)
            }
            201 ->{
                title.text = getString(R.string.done_tyc)
                infoMsg.text = getString(R.string.declined_tyc_msg)
            }

            202 ->{
                title.text = getString(R.string.done_tyc)
                infoMsg.text = getString(R.string.postpone_tyc_msg)
            }
        }
    }
}
