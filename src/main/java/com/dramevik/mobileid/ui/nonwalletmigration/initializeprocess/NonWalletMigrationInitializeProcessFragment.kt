/*
 * Shows the first screen of the non-wallet migration. It inflates a data-bound layout backed by
 * the Koin-provided view model. The view model's navigation requests are applied to this fragment.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.databinding.FragmentNonWalletMigrationInitializeProcessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationInitializeProcessFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "Non Wallet Migration Initialize Process Fragment"

    private val viewModel: NonWalletMigrationInitializeProcessViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Connects the view model's navigation requests to this fragment before the layout is
        // inflated and returned.
        viewModel.observeNavigation(this)

        val binding = FragmentNonWalletMigrationInitializeProcessBinding.inflate(inflater, container, false)
        // Sets the lifecycle the data binding uses to observe lifecycle-aware values in the
        // layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }
}
