/*
 * Shows a permission-request screen for sharing one credential, with the credential id and name
 * taken from navigation arguments and handed to the view model. When the view is created, the
 * fragment either shows the view model's content at once or first asks the system for the
 * controller's permissions. Both permission launchers send a full grant to navigateToShareId and
 * differ only in their fallback. The accept button asks again through the second launcher, whose
 * refusal goes to the permission controller's onError, while a decline is left to the view model.
 */
package com.dramevik.mobileid.shareid.ui.permissionscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.permission.PermissionController
import com.dramevik.mobileid.shareid.ui.ShareIdPermissionsControllerProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentShareIdPermissionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShareIdPermissionFragment : Fragment() {
    private var _binding: FragmentShareIdPermissionBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView assigns _binding, so no view
     * access may happen earlier.
     */
    private val binding get() = requireNotNull(_binding)

    private val navArgs: ShareIdPermissionFragmentArgs by navArgs()
    /**
     * The lambda is evaluated lazily, so navArgs are first read when the view model is first
     * touched, here in onCreateView.
     */
    private val viewModel: ShareIdPermissionViewModel by viewModel { parametersOf(CredentialBaseInfo(navArgs.credentialId, navArgs.credentialName)) }
    private val permissionController: PermissionController by lazy { ShareIdPermissionsControllerProvider.provide(requireActivity()) }
    /**
     * Launchers are registered as fields because calling registerForActivityResult after the
     * fragment is created throws IllegalStateException. If the first request is refused, the
     * screen content is still shown.
     */
    private val initialPermissionLauncher: ActivityResultLauncher<Array<String>> = shareIdPermissionLauncher { viewModel.showView() }
    /**
     * If the request made after the user has seen the screen is refused, the controller's onError
     * handles it instead of the screen.
     */
    private val afterPermissionRationaleLauncher: ActivityResultLauncher<Array<String>> = shareIdPermissionLauncher { permissionController.onError() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Subscribes this fragment to navigation events that the view model emits, such as the one
        // from navigateToShareId.
        viewModel.observeNavigation(this)

        return FragmentShareIdPermissionBinding.inflate(layoutInflater).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@ShareIdPermissionFragment
            viewModel = this@ShareIdPermissionFragment.viewModel
            _binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When canRequest() is true, the content is shown without a system prompt. When it is
        // false, the first permission request starts immediately.
        if (permissionController.permission.canRequest()) {
            viewModel.showView()
        } else {
            initialPermissionLauncher.launch(permissionController.permission.permissionNames)
        }

        binding.acceptButton.setOnClickListener {
            afterPermissionRationaleLauncher.launch(permissionController.permission.permissionNames)
        }

        binding.declineButton.setOnClickListener {
            viewModel.onDenyButtonClicked()
        }

        updateActionBarTitle(
            requireView(),
            resources.getString(R.string.mid_wl_location_and_bluetooth_permissions_request_title)
        )
    }

    /**
     * Navigation happens only if every requested permission is granted. An empty result map, as
     * from a cancelled request, counts as refused.
     */
    private fun shareIdPermissionLauncher(onErrorAction: () -> Unit) =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                viewModel.navigateToShareId()
            } else {
                onErrorAction()
            }
        }
}
