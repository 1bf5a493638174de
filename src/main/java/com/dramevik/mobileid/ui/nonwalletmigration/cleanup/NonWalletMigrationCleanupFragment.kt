/*
 * Shows the shared progress layout while its view model runs the cleanup, and carries out the
 * navigation that the view model requests.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.cleanup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationCleanupFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    private val viewModel: NonWalletMigrationCleanupViewModel by viewModel()

    /**
     * Screen name reported through AppAnalyticsInfo.
     */
    override val name = "Non Wallet Migration Cleanup Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes this fragment to the view model's navigation requests only once its view
        // exists.
        viewModel.observeNavigation(this)
    }
}
