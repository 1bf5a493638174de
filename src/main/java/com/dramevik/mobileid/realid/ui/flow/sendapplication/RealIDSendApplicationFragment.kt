/*
 * Shows the documents scanned for a RealID application and lets the user accept it behind an
 * authentication step or decline it through a dialog. The view model's accept event calls
 * startAuthentication, which makes sure camera permission is granted before it launches the
 * authentication activity. That activity's result goes back to the view model as a successful or
 * failed unlock. A decline is observed through a view model shared with the dialog, and it clears
 * this screen's view model. Documents reload on every onStart, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.AuthenticationActivity
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentSendApplicationBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDSendApplicationFragment : Fragment(), AppAnalyticsInfo {

    companion object {
        /**
         * Passed as the context argument when building the authentication intent.
         */
        @Deprecated(":(")
        const val authenticationContext = "REAL_ID"
    }

    private val viewModel: RealIDSendApplicationViewModel by viewModel()

    /**
     * Koin's sharedViewModel gives the host activity's instance, so decline events raised by the
     * dialog reach this fragment.
     */
    private val dialogViewModel: RealIDSendApplicationDeclineDialogViewModel by sharedViewModel()

    override val name: String = "RealID Send Application Fragment"

    private val cameraPermission by lazy { CameraPermission(requireActivity() as Activity) }

    /**
     * Both launchers are registered as field initializers, which happens before the fragment is
     * created, as the Activity Result API requires. Authentication is retried only when the result
     * map is empty or every requested permission was granted, and startAuthentication checks the
     * permission again.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isEmpty() || permissions.values.all { it }) startAuthentication()
    }

    private val authenticationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result code other than RESULT_OK, including a cancel, counts as a failed unlock.
        if (it.resultCode == Activity.RESULT_OK) viewModel.onSuccessfulUnlock() else viewModel.onFailureUnlock()
    }

    private var _binding: FragmentSendApplicationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSendApplicationBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel.observeNavigation(this)

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_send_application,
            container,
            false
        )

        binding.apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RealIDSendApplicationFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scannedDocuments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RealIDItemsAdapter<RealIDScannedDocument>(R.layout.send_application_document_item)
        }

        viewModel.acceptButtonClickedEvent.observe(viewLifecycleOwner, EventObserver {
            startAuthentication()
        })

        dialogViewModel.onDeclineEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.clear()
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadDocuments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself may live on,
        // for example in the back stack.
        _binding = null
    }

    private fun startAuthentication() {
        if (cameraPermission.hasPermission) {
            val prompt = getString(R.string.mid_wl_real_id_review_button)
            val intent = AuthenticationActivity.createIntent(requireContext(), authenticationContext, prompt)
            authenticationLauncher.launch(intent)
        } else {
            cameraPermissionLauncher.launch(cameraPermission.permissionNames)
        }
    }
}
