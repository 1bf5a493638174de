package com.dramevik.mobileid.ui.nonwalletmigration.unenroll

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The migration's way out, which the verify PIN and in-progress screens open through toUnenroll: it shows the shared
 * progress layout while its view model unenrols and clears the old app's data, then follows its navigation.
 */
class NonWalletMigrationUnenrollFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    private val viewModel: NonWalletMigrationUnenrollViewModel by viewModel()

    override val name = "Non Wallet Migration Unenroll Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(this)
    }
}
