/*
 * Shows the screen that ends the non-wallet migration. It binds the layout to its view model,
 * which supplies the message and handles the finish button, and it follows the navigation commands
 * that view model emits.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.finished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.databinding.FragmentNonWalletMigrationFinishedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationFinishedFragment : Fragment(), AppAnalyticsInfo {

    /**
     * This label is reported through AppAnalyticsInfo to identify this screen.
     */
    override val name = "Non Wallet Migration Finished Fragment"

    private val viewModel: NonWalletMigrationFinishedViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Navigation observation is registered on every view creation, before the layout is
        // inflated.
        viewModel.observeNavigation(this)
        val binding = FragmentNonWalletMigrationFinishedBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, lifecycle-aware data-binding expressions in the layout would
        // not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

}
