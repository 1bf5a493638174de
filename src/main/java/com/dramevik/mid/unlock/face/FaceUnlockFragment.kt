/*
 * Hosts the SDK face unlock screen as a nested fragment and overlays a Compose snackbar driven by
 * connectivity. onCreateView inflates the layout and feeds the monitor's online flow into
 * FaceUnlockContent. onViewCreated then puts the SDK fragment into the layout's container, which
 * must already exist.
 */
package com.dramevik.mid.unlock.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.databinding.FragmentFaceUnlockBinding
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import org.koin.android.ext.android.inject
import ud.Diagnostics

internal class FaceUnlockFragment : Fragment() {

    private val noConnectionSnackbarController: NoConnectionSnackbarController by inject()
    private val connectivityNetworkMonitor: ConnectivityNetworkMonitor by inject()

    /**
     * Tag of the nested SDK face unlock fragment.
     */
    private val FACE_UNLOCK_TAG = "FACE_UNLOCK_TAG"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFaceUnlockBinding.inflate(layoutInflater, container, false)
        binding.faceUnlockCompose.setContent {
            // The initial value true means the UI counts as online until the monitor emits, so no
            // snackbar shows at start.
            val isOnline: Boolean by connectivityNetworkMonitor.isOnline().collectAsState(true)
            FaceUnlockContent(isOnline, noConnectionSnackbarController)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insert the fragment by replacing any existing fragment
        val fragmentManager = childFragmentManager
        try {
            Diagnostics.check()
        } catch (e: Exception) {
        }
        val transaction = fragmentManager.beginTransaction()
        // The full name is needed because the SDK class has the same simple name as this fragment.
        val fragment = com.dramevik.mobileid.sdk.unlock.FaceUnlockFragment()
        try {
            Diagnostics.check()
        } catch (e: Exception) {
        }
        // Replace swaps out any fragment already in the container, and the child manager ties its
        // lifecycle to this fragment.
        transaction
            .replace(
                R.id.faceUnlockFragmentContainer,
                fragment,
                FACE_UNLOCK_TAG
            )
            .commit()
    }
}
