/*
 * Shows the MRZ scanning tutorial and drives the capture flow that starts from its button. A tap
 * checks the camera permission. If it is missing, the fragment asks for it and retries on grant.
 * Once the permission is held, it launches CaptureMrzActivity for a result. That result is routed
 * to a navigation destination: captured MRZ lines go to the progress screen, and a cancel with an
 * MrzError goes to a matching error screen. Both launchers are registered as property
 * initializers, because registration must happen before the fragment starts. A permission denial
 * leaves the flow for a separate denied screen and closes the host activity.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.joinSeparatedByNewLine
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentMrzTutorialScanBinding
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose.MrzTutorialScanDocument
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

private typealias TutorialRoot = MrzTutorialScanDocumentFragmentDirections

internal class MrzTutorialScanDocumentFragment : Fragment(), KoinComponent {

    private val log: Logger by LoggerFactory()

    private val mrzProcessHandler by inject<MrzProcessHandler>()

    /**
     * This is lazy because requireActivity throws until the fragment is attached, so it cannot run
     * at construction time.
     */
    private val cameraPermission: CameraPermission by lazy {
        CameraPermission(requireActivity())
    }

    private val captureMrzLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            log.d("mrzScannerLauncher result: $result")
            // RESULT_OK carries MRZ lines and RESULT_CANCELED carries an optional error. Any other
            // code falls through to the issues screen with a fixed code string.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    onCaptureMrzActivitySuccess(result.data)
                }
                Activity.RESULT_CANCELED -> {
                    onCaptureMrzActivityError(result.data)
                }
                else -> {
                    val action = TutorialRoot.toIssuesErrorFragment("6038100")
                    findNavController().navigate(action)
                }
            }
        }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // After a grant this re-enters navigateToScanDocument, which checks the permission
            // again before launching capture.
            navigateToScanDocument()
        } else {
            cameraPermissionNotGranted()
        }
    }

    override fun getKoin(): Koin = DependenciesStore.koin

    private fun cameraPermissionNotGranted() {
        // Finishing the host activity right after opening the denied screen means going back does
        // not return to this tutorial.
        AndroidNavigator(requireContext()).navigate(CameraPermissionDeniedActivity::class.java)
        requireActivity().finish()
    }

    private fun navigateToScanDocument() {
        if (cameraPermission.hasPermission) {
            // Create an intent to call the mrzProcess to read the mrz code
            val navModel = Intent(requireContext(), CaptureMrzActivity::class.java)
            captureMrzLauncher.launch(navModel)
        } else {
            permissionLauncher.launch(cameraPermission.permissionName)
        }
    }

    private fun onCaptureMrzActivityError(data: Intent?) {
        // API 33 and later use the typed overload, and older versions use the deprecated one. Null
        // data or a missing extra becomes MrzError.Other in both branches.
        val mrzError: MrzError = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("MRZ_ERROR_TYPE", MrzError::class.java) ?: MrzError.Other
        } else {
            @Suppress("DEPRECATION")
            data?.getParcelableExtra<MrzError>("MRZ_ERROR_TYPE") ?: MrzError.Other
        }
        // The when is used as an expression without an else, so every MrzError case must be listed
        // here. For example, Timeout and MrzReader both open the issues screen with their own
        // errorCode. Other opens the generic screen and passes no code.
        val action: NavDirections = when (mrzError) {
            MrzError.DocumentNotDetected -> {
                TutorialRoot.toSingleIssueErrorFragment(mrzError.errorCode)
            }
            MrzError.MaxAttemptsExceeded -> {
                TutorialRoot.toFailedCaptureErrorFragment(mrzError.errorCode)
            }
            is MrzError.MrzReader -> {
                TutorialRoot.toIssuesErrorFragment(mrzError.errorCode)
            }
            MrzError.Other -> {
                TutorialRoot.toSomethingWentWrongErrorFragment()
            }
            MrzError.Timeout -> {
                TutorialRoot.toIssuesErrorFragment(mrzError.errorCode)
            }
            MrzError.IpvError -> {
                TutorialRoot.toSingleIssueErrorFragment(mrzError.errorCode)
            }
        }
        findNavController().navigate(action)
    }

    private fun onCaptureMrzActivitySuccess(data: Intent?) {
        // If the data is null, the extra is absent or the array is empty, nothing navigates and
        // the tutorial stays on screen.
        data?.getStringArrayExtra("MRZ_LINES")?.takeIf { it.isNotEmpty() }?.let {
            // throws if the fragment is no longer attached to an activity
            requireActivity()
            // The lines are passed to the progress destination as one string argument, built by
            // joinSeparatedByNewLine.
            val mrzLines: String = it.joinSeparatedByNewLine()
            val action = TutorialRoot.toProgressFragment(mrzLines)
            findNavController().navigate(action)
        }
    }

    /**
     * The menu action is handed to the shared handler together with the host activity.
     */
    private fun onMenuClicked() {
        mrzProcessHandler.onMenuClick(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Here the system back button only pops the nav back stack, matching the on-screen back
        // action. It does not cancel enrollment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        val binding = FragmentMrzTutorialScanBinding.inflate(inflater, container, false)

        binding.mrzTutorialScanDocument.setContent {
            // The tutorial button drives the whole permission-then-capture sequence through
            // navigateToScanDocument.
            MrzTutorialScanDocument(
                onNextClick = { navigateToScanDocument() },
                onBackClick = { findNavController().popBackStack() },
                onCloseClick = { onMenuClicked() }
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
