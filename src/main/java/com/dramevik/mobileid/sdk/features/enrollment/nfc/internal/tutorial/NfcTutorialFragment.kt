/*
 * Works out where the NFC chip sits on the identity document and shows a Compose tutorial for it
 * before NFC capture. When the view is created, the chip location is fetched on an IO thread from
 * the MRZ lines in the hosting activity's intent and passed to the view model. The Compose content
 * observes the view model's scanning state and, depending on it, navigates to an error screen,
 * shows the tutorial leading to the capture screen, or reports an unsupported device to the
 * process handler. Back presses open a cancel dialog that also reports to that handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.AccessibilityDialogCondition
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NfcLocationFetcher
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcDeviceNotSupportedException
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentNfcTutorialBinding
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcReaderError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose.GetNfcTutorial
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.NfcLocationResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcTutorialFragment : Fragment(), KoinComponent {

    internal val nfcProcessHandler: NfcProcessHandler by inject()
    private val accessibilityUseCase: GetAccessibilityDialogConditionUseCase by inject()
    private val viewModel: NfcTutorialViewModel by viewModel()

    // MRZ lines passed to the hosting activity; empty when missing.
    internal val mrzLinesList: String
        get() {
            val mrzLines = requireActivity().intent.getStringExtra("MrzLines")
            return if (mrzLines.isNullOrEmpty()) "" else mrzLines
        }

    /**
     * Injection resolves from the SDK's own Koin container rather than a global one, and every
     * inject and viewModel delegate above reads through this.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    /**
     * A new fetcher is built on each call with the current MRZ lines, and the lookup runs on the
     * IO dispatcher so it stays off the main thread.
     */
    private suspend fun getNfcLocation(activity: Activity): NfcLocationResult =
        withContext(Dispatchers.IO) { NfcLocationFetcher(activity, this@NfcTutorialFragment).fetch() }

    internal fun onMenuClicked() {
        nfcProcessHandler.onMenuClick(requireActivity())
    }

    internal fun showTutorialDialogIfNeeded() {
        lifecycleScope.launch {
            // The use case is awaited in the fragment's lifecycleScope, not the view's, and the
            // when covers both conditions, so only REQUIRED shows the tips dialog.
            when (accessibilityUseCase()) {
                AccessibilityDialogCondition.REQUIRED -> {
                    TutorialNfcScanTipsDialog().show(parentFragmentManager, "TutorialScanNFCTipsDialog")
                }
                AccessibilityDialogCondition.NOT_REQUIRED -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Bound to the view lifecycle, so if the view is destroyed before the location arrives,
        // initialize is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initialize(getNfcLocation(requireActivity()))
        }

        // This callback takes over the system back action while the view exists, so back opens the
        // cancel dialog and does not pop the fragment; confirming cancels the enrollment through
        // the process handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(
                requireContext(),
                EnrollmentCancelLambda(this@NfcTutorialFragment),
            ).create().show()
        }

        val scanBinding = FragmentNfcTutorialBinding.inflate(inflater, container, false)
        scanBinding.nfcTutorialScan.setContent {
            // Each new scanning state recomposes this content and picks one branch below.
            val state = viewModel.scanningState.collectAsState().value
            when {
                // NfcLocationsNotFound is tested by type, while EmptyMrzLines and
                // DeviceNotSupported are compared by equality.
                state is NfcScanningState.NfcLocationsNotFound -> {
                    findNavController().navigate(
                        NfcTutorialFragmentDirections.toIssuesWithRestartErrorFragment(
                            NfcError.NfcLocationsNotFound.errorCode,
                        ),
                    )
                }
                state == NfcScanningState.EmptyMrzLines -> {
                    findNavController().navigate(
                        NfcTutorialFragmentDirections.toIssuesWithRestartErrorFragment(
                            NfcError.EmptyMrzLines.errorCode,
                        ),
                    )
                }
                // Nothing is drawn while the location is still being looked up.
                state is NfcScanningState.Scanning -> Unit
                state is NfcScanningState.Ready -> {
                    // Keyed on the lifecycle owner, the dialog check runs once when the Ready
                    // branch enters composition, not on every recomposition.
                    LaunchedEffect(LocalLifecycleOwner.current) {
                        showTutorialDialogIfNeeded()
                    }
                    val position = state.nfcChipPosition
                    // The renewToken from this fragment's arguments is forwarded, together with the
                    // chip position, to the capture dialog.
                    GetNfcTutorial(
                        nfcChipPosition = position,
                        navigationToDialog = NavigateToCaptureLambda(this@NfcTutorialFragment, position, navArgs()),
                        backNavigation = BackPressLambda(this@NfcTutorialFragment),
                        menuNavigation = MenuClickLambda(this@NfcTutorialFragment),
                    )
                }
                // The when has no else branch, so any state not matched here draws nothing.
                state == NfcScanningState.DeviceNotSupported ->
                    nfcProcessHandler.onEnrollmentFailure(
                        NfcDeviceNotSupportedException(NfcReaderError.UNSUPPORTED_DEVICE.code),
                    )
            }
        }
        return scanBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
