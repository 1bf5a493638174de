/*
 * Shows the face-liveness device-position tutorial as Compose content inside a fragment, then
 * moves on to capture or cancels the enrollment session. onCreateView builds a TutorialViewModel
 * from the navigation arguments, a camera-permission requester and the nav controller, and adds a
 * back-press handler. It then loads stored credentials in a coroutine before setting the Compose
 * content. TutorialContent builds an optional accessibility message and wires the screen's
 * actions. Both the system back button and the on-screen cancel lead to the same cancel dialog.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.CameraPermissionRequester
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.DevicePositionTutorialArgs
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.DevicePositionTutorialContent
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.FragmentBinding
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.NavigateToCaptureAction
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.TutorialViewModel
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.AccessibilityDialogCondition
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class DevicePositionTutorialFragment : Fragment(), AnalyticsInfo, KoinComponent {

    /**
     * Reported through getName as this screen's analytics name.
     */
    private val screenName: String = "Device Position Tutorial Fragment"
    override val name: String get() = screenName

    /**
     * Supplies the Koin container held by DependenciesStore to this KoinComponent, and the
     * inject() delegates below resolve from it.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    private val accessibilityUseCase: GetAccessibilityDialogConditionUseCase by inject()
    private fun createCameraPermission(): CameraPermission = CameraPermission(requireActivity())
    /**
     * Lazy because requireActivity() only works once the fragment is attached; it is first read in
     * onCreateView.
     */
    private val cameraPermission: CameraPermission by lazy { createCameraPermission() }


    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment does not keep the
     * view after it is destroyed.
     */
    private var binding: FragmentBinding? = null
    private val navArgs: DevicePositionTutorialArgs by navArgs()
    private val apiLifecycle: RemoteFaceLivenessApiLifecycle by inject()
    private val credentialsHolder: CredentialsHolder by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val cameraPermissionRequester = CameraPermissionRequester(
            cameraPermission = cameraPermission,
            activityResultRegistry = requireActivity().activityResultRegistry,
            requestPermissionContract = ActivityResultContracts.RequestPermission()
        )
        // A new view model is built on every view creation and is not retained across
        // configuration changes. It carries the navigation arguments, the permission requester and
        // the nav controller.
        val viewModel = TutorialViewModel(
            navArgs.sessionId,
            navArgs.livenessType,
            navArgs.canRetry,
            navArgs.captureLimit,
            apiLifecycle,
            cameraPermissionRequester,
            findNavController(),
        )


        // Bound to viewLifecycleOwner, so the handler is removed when the view is destroyed. While
        // it is registered, back presses open the cancel dialog instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                handleBackPress(viewModel, this)
            }
        )

        // The layout's root must be a ComposeView, otherwise this cast throws.
        val composeView = inflater.inflate(R.layout.face_liveness_device_position_tutorial, container, false) as ComposeView

        // The same ComposeView serves as both the binding root and the Compose host.
        binding = FragmentBinding(composeView, composeView)

        // The content is set once the stored credentials have been loaded
        viewLifecycleOwner.lifecycleScope.launch {
            // Until this load finishes, the returned view has no content.
            val credentials = credentialsHolder.findCredentials()

            // Relies on binding still being set when the load completes.
            binding!!.composeView.setContent {
                TutorialContent(viewModel = viewModel, credentials = credentials)
            }
        }

        // Returned at once, before the credentials load sets any content.
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun handleBackPress(viewModel: TutorialViewModel, callback: OnBackPressedCallback) {
        // The session is cancelled only when the dialog's dismissAction runs.
        EnrollmentCancelDialog(
            context = requireContext(),
            onCancel = { cancelEnrollment(viewModel) }
        ).create().show()
    }

    private fun cancelEnrollment(viewModel: TutorialViewModel) {
        // Runs in the fragment's lifecycleScope rather than the view's, so it is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            viewModel.cancelSession()
        }
    }

    @Composable
    fun TutorialContent(
        viewModel: TutorialViewModel,
        credentials: List<CredentialRecord>
    ) {
        // Gives no message when the dialog is NOT_REQUIRED. For example, captureLimit 3 gives the
        // "captures" text filled with "3", while 0 or a negative limit gives the "limited" text.
        // That text is then inserted into the outer tips message.
        // The use case suspends, so its answer arrives as state; until then there is no message.
        val condition by produceState<AccessibilityDialogCondition?>(null) { value = accessibilityUseCase() }
        val accessibilityMessage = when (condition) {
            null, AccessibilityDialogCondition.NOT_REQUIRED -> null
            else -> {
                val interruptionTypeMessage = when (navArgs.captureLimit > 0) {
                    true -> getString(
                        R.string.mid_sdk_accessibility_capture_tips_dialog_captures_message,
                        navArgs.captureLimit.toString()
                    )
                    false -> getString(R.string.mid_sdk_accessibility_capture_tips_dialog_limited_message)
                }
                getString(
                    R.string.mid_sdk_accessibility_capture_tips_dialog_message,
                    interruptionTypeMessage
                )
            }
        }
        // The next action depends on the loaded credentials.
        val onNextAction = viewModel.createNextAction(credentials = credentials)
        // Beginning passes the same session id, liveness type, retry flag and capture limit on to
        // the capture screen. Cancel goes through the back-press dispatcher, so it shows the same
        // dialog as the system back button.
        DevicePositionTutorialContent(
            accessibilityMessage = accessibilityMessage,
            nextAction = onNextAction,
            onBeginSelected = {
                viewModel.navController.navigate(
                    NavigateToCaptureAction(
                        viewModel.sessionId,
                        viewModel.livenessType,
                        viewModel.canRetry,
                        viewModel.captureLimit
                    )
                )
            },
            onCancelAction = { this.requireActivity().onBackPressedDispatcher.onBackPressed() },
            onAccessibilityClickAction = { viewModel.accessibilityMenuHandler.onMenuClicked(this.requireActivity()) }
        )
    }
}
