package com.dramevik.mobileid.realid.developer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.ActivitySettingsRealIdBinding
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDDebugActivity : AppCompatActivity() {

    private val viewModel
            by this.viewModel<RealIDDebugViewModel>()

    private val settings
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoin().get<Settings>()
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!settings.isDeveloperMode)
            finish()
        setupToolbar()
        val binding = DataBindingUtil.setContentView<ActivitySettingsRealIdBinding>(
            this,
            R.layout.activity_settings_real_id
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.mid_wl_real_id_developer_activity_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
