/*
 * Shows the denied-camera-permission screen as Compose content inside a fragment. It reads the
 * navigation argument first, which may lock back navigation. The content then gets the app name
 * from the injected Settings and a callback that opens the system settings screen for the
 * activity.
 */
package com.dramevik.mid.unlock.app.camerapermission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.SystemSettings
import com.dramevik.mobileid.core.navigation.disableBackNavigation
import org.koin.android.ext.android.inject

class CameraPermissionDeniedFragment : Fragment() {

    private val settings: Settings by inject()

    private val cameraPermissionNavArgs by navArgs<CameraPermissionDeniedFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs only when the caller passed true. With false the activity keeps its usual back
        // handling.
        if (cameraPermissionNavArgs.isBackNavigationDisabled) {
            disableBackNavigation(requireActivity())
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CameraPermissionDeniedContent(settings.appName) {
                    SystemSettings.open(requireActivity())
                }
            }
        }
    }

}
