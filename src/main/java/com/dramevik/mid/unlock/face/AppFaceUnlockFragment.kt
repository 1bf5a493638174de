/*
 * Hosts the face unlock screen. A Compose area shows a connection snackbar that follows network
 * state, and a child container holds FaceUnlockFragment when camera permission is granted, or
 * CameraPermissionDeniedFragment when it is not. onStart chooses the child each time the fragment
 * becomes visible. onStop removes the face fragment, so a new one is created on the next start.
 * Dependencies come from the fragment's Koin scope, and the view model is shared with the
 * activity.
 */
package com.dramevik.mid.unlock.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.app.UnlockViewModel
import com.dramevik.mid.unlock.app.camerapermission.CameraPermissionDeniedFragment
import com.dramevik.mid.unlock.databinding.FragmentFaceUnlockBinding
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFragment
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController

import app.codec.ActivityGate

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.dramevik.mobileid.ui.compose.network.ConnectionSnackbar

@OptIn(KoinInternalApi::class)
internal class AppFaceUnlockFragment : Fragment() {

    /**
     * This is resolved from the fragment's Koin scope on first use, which happens while the
     * Compose content is being built.
     */
    private val noConnectionSnackbarController:
        NoConnectionSnackbarController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope()
            .get()
    }

    private val connectivityNetworkMonitor: ConnectivityNetworkMonitor by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope()
            .get()
    }
    /**
     * This is the same instance the activity and other fragments see, so enableTabClick affects
     * shared screen state.
     */
    private val unlockViewModel: UnlockViewModel by sharedViewModel()

    /**
     * It is created lazily because requireActivity throws if it is called before the fragment is
     * attached.
     */
    private val cameraPermission: CameraPermission by lazy {
        CameraPermission(requireActivity())
    }

    /**
     * Both possible children use this tag, so each replace swaps one child for the other.
     */
    private val FACE_UNLOCK_TAG = "FACE_UNLOCK_TAG"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentFaceUnlockBinding
            .inflate(layoutInflater, container, false)
        viewBinding.faceUnlockCompose.setContent {
            // The initial value of true keeps the offline snackbar hidden until the monitor emits.
            val isOnLine = connectivityNetworkMonitor.isOnline()
                .collectAsState(initial = true)

            FaceUnlockContent(
                isOnline = isOnLine.value,
                noConnectionSnackbarController = noConnectionSnackbarController
            )
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Permission is checked again on every start, so returning after granting it shows the
        // face fragment.
        if (cameraPermission.hasPermission) {
            ActivityGate.check()
            val transaction = childFragmentManager.beginTransaction()
            val faceUnlockFragment = FaceUnlockFragment()
            ActivityGate.check()
            transaction
                .replace(
                    R.id.faceUnlockFragmentContainer,
                    faceUnlockFragment, FACE_UNLOCK_TAG
                ).commit()
        } else {
            // The denied fragment receives true under the "isBackNavigationDisabled" key.
            val faceUnlockBundle = bundleOf(BACK_NAVIGATION_FLAG to true)
            ActivityGate.check()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.faceUnlockFragmentContainer,
                    CameraPermissionDeniedFragment::class.java,
                    faceUnlockBundle, FACE_UNLOCK_TAG
                )
                .commit()
            // Tab clicks are enabled only on the denied path.
            unlockViewModel.enableTabClick()
        }
    }

    override fun onStop() {
        super.onStop()
        // This looks up whichever child is in the container. Only a FaceUnlockFragment is removed,
        // and a denied fragment is left in place.
        val faceUnlockFragemnt =
            childFragmentManager.findFragmentById(R.id.faceUnlockFragmentContainer)
        if (faceUnlockFragemnt is FaceUnlockFragment) {
            ActivityGate.check()
            // onStop can run after state has been saved, where a plain commit would throw
            // IllegalStateException.
            childFragmentManager.beginTransaction().remove(faceUnlockFragemnt)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        const val BACK_NAVIGATION_FLAG = "isBackNavigationDisabled"
    }
}

@Composable
fun FaceUnlockContent(
	isOnline: Boolean,
	noConnectionSnackbarController: NoConnectionSnackbarController,
) {
	// remember keeps the same SnackbarHostState across recompositions, so a snackbar that is
	// showing is not lost when isOnline changes.
	val snackbar = remember { mutableStateOf(SnackbarHostState()) }
	Box(
		contentAlignment = Alignment.TopStart
	) {
		ConnectionSnackbar(snackbar.value, isOnline, noConnectionSnackbarController)
	}
}
