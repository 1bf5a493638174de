/*
 * Shows the address step of remote renewal in a data-bound layout and puts an authentication
 * activity between confirming and moving on. A confirmation click from the view model calls
 * startAuthentication. If camera permission is missing, that call asks for it first and retries
 * once it is granted. The authentication result goes back to the view model as a success or a
 * failure. The view model drives navigation through the observer set up in onCreate.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.AuthenticationActivity
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteRenewalAddressFragment : Fragment(), AppAnalyticsInfo {
    override val name: String
        get() = "Renew ID Address Fragment"

    private val viewModel: RemoteRenewalAddressViewModel by viewModel()
    private val cameraPermission by lazy { CameraPermission(requireActivity()) }

    /**
     * The launchers are fields so they are registered before the fragment starts, as the Activity
     * Result API requires. An empty result map counts as granted, and startAuthentication then
     * checks the permission again itself. If any permission is denied, nothing happens and the
     * user stays on this screen.
     */
    private val cameraPermissionLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsGranted ->
            if (permissionsGranted.isEmpty() || permissionsGranted.values.all { it == true }) {
                startAuthentication()
            }
        }

    private val authenticationLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onSuccessfulUnlock()
            } else {
                viewModel.onFailureUnlock()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so it happens once per fragment instance rather
        // than once per view.
        viewModel.observeNavigation(this)
        viewModel.loadDefaultValues()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentRemoteRenewalAddressBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remote_renewal_address,
            container,
            false
        )
        binding.viewModel = viewModel
        // The view's lifecycle lets bound LiveData stop updating when the view is destroyed, even
        // though the fragment may survive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so a recreated view drops the old observer and registers a
        // new one.
        viewModel.confirmationButtonClickedEvent.observe(
            viewLifecycleOwner,
            EventObserver { startAuthentication() }
        )
    }

    private fun startAuthentication() {
        // Checked on every attempt, because the permission can change between clicks or after a
        // permission request returns.
        if (cameraPermission.hasPermission) {
            val title = getString(R.string.mid_wl_remote_renewal_renew_your_id)
            val authenticationIntent = AuthenticationActivity.createIntent(
                requireContext(),
                authenticationContext,
                title
            )
            authenticationLauncher.launch(authenticationIntent)
        } else {
            cameraPermissionLauncher.launch(cameraPermission.permissionNames)
        }
    }

    companion object {
        @Deprecated("Will be replaced by a constant defined which authentication is needed")
        const val authenticationContext = "REMOTE_RENEWAL"
    }
}
