package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.NavigationViewModel
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityAllCredentialsAddedInfoBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllCredentialsAddedInfoActivity : AppCompatActivity(), AppAnalyticsInfo {
    private val viewModel: NavigationViewModel by viewModel { parametersOf(NavigationCommand.FinishFlow) }

    override val name: String = "All Credentials Added Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.disableScreenShots()
        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.setContentView<ActivityAllCredentialsAddedInfoBinding>(
            this, R.layout.activity_all_credentials_added_info
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        updateActionBarTitle(
            binding.root,
            getString(R.string.mid_wl_add_credential_screen_header)
        )
    }
}
