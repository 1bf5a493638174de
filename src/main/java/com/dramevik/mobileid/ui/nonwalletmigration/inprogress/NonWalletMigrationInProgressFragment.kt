/*
 * A fragment screen that binds its view model to the layout and passes choices made in an error
 * dialog back to that view model. onCreateView hands the fragment to observeNavigation before
 * inflating the binding. onViewCreated then watches the navigation result entry for an ErrorAction
 * stored under RESULT_TAG and forwards each one to handleError.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dortavan.eid.databinding.FragmentNonWalletMigrationInProgressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationInProgressFragment : Fragment(), AppAnalyticsInfo {

    companion object {
        /**
         * Key under which the error dialog's chosen ErrorAction is read back. A result stored
         * under any other key is not seen by this screen.
         */
        const val RESULT_TAG = "nonWalletMigrationInProcessErrorDialogResult"
    }

    private val viewModel: NonWalletMigrationInProgressViewModel by viewModel()

    override val name: String = "Non Wallet Migration Progress Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        val binding =
            FragmentNonWalletMigrationInProgressBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When navigationResult() returns null, no error result is observed. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed, so handleError is not
        // called for a dead view.
        navigationResult()?.apply {
            getLiveData<ErrorAction>(RESULT_TAG).observe(viewLifecycleOwner) {
                viewModel.handleError(it)
            }
        }
    }
}
