/*
 * Lets the user re-enter the legacy PIN and hands it to NonWalletMigrationVerifyPinViewModel once
 * the PIN field is full. The view model checks it and issues navigation commands, which this
 * fragment executes. An error dialog reports its chosen ErrorAction back through the back stack
 * entry under RESULT_TAG, and the fragment forwards it to the view model. The soft keyboard is
 * shown when the view is ready and hidden when the fragment is destroyed.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.hideSoftKeyboard
import com.dramevik.mobileid.ui.showSoftKeyboard
import com.dortavan.eid.databinding.FragmentNonWalletMigrationVerifyPinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationVerifyPinFragment : Fragment(), AppAnalyticsInfo {

    private val viewModel: NonWalletMigrationVerifyPinViewModel by viewModel()

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNonWalletMigrationVerifyPinBinding? = null
    override val name = "Non Wallet Migration Verify PIN Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Subscribes this fragment to the view model's navigation commands before the view exists,
        // so commands issued during PIN checks are carried out.
        viewModel.observeNavigation(this)

        _binding = FragmentNonWalletMigrationVerifyPinBinding.inflate(inflater, container, false).apply {
            // With the fragment as lifecycle owner, the layout's bound view model values update
            // while the fragment is active.
            lifecycleOwner = this@NonWalletMigrationVerifyPinFragment
            viewModel = this@NonWalletMigrationVerifyPinFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinView.apply {

            requestFocus()

            setOnInputChange {
                // Partial input is ignored, so the check runs only on a complete PIN; clearPin is
                // passed so the view model can empty the field after a mismatch.
                if (this.isFilled) {
                    viewModel.onPinFilled(pin.hash()) { clearPin() }
                }
            }
        }

        // When navigationResult returns null, dialog results are not observed and the unenroll
        // path cannot be reached from here.
        navigationResult()?.let { navBackStackEntry ->
            navBackStackEntry.getLiveData<ErrorAction>(RESULT_TAG).observe(viewLifecycleOwner) { action ->
                viewModel.handleError(action)
            }
        }

        requireActivity().showSoftKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().hideSoftKeyboard()
    }

    companion object {
        const val RESULT_TAG = "nonWalletMigrationVerifyPinErrorDialogResult"
    }
}
