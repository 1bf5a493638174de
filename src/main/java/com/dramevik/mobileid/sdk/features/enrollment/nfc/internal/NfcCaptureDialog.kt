/*
 * Shows a bottom sheet that cannot be dismissed while an NFC chip scan runs, then turns each
 * scanning state into a screen change. onCreateView inflates the binding and sets the prompt text
 * from the navigation arguments. It also starts collecting the view model's scanningState.
 * onViewCreated then starts the scan off the main thread, and the cancel button stops it through
 * the same adapter. The host activity must implement ScanNfcAdapterProvider, because both calls
 * get the adapter from it. Failures are mapped to NavDirections, either by error type or, for
 * reader errors, through NfcErrorNavigationDirection.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NfcCaptureNavigateAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.ScanNfcAdapterProvider
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.DialogSmartNfcBinding
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Implements KoinComponent so that viewModel() resolves through the Koin instance returned by
 * getKoin, which is DependenciesStore's and not a global one.
 */
class NfcCaptureDialog :
    BottomSheetDialogFragment(),
    KoinComponent {

    /**
     * Set only in onCreateView; the requireNotNull calls throw if any code path reaches the
     * binding before that.
     */
    private var binding: DialogSmartNfcBinding? = null
    /**
     * Arguments are read from the fragment's arguments on first access to args, so args is valid
     * only once the fragment has its arguments.
     */
    private val argsLazy: NavArgsLazy<NfcCaptureDialogArgs> = navArgs()
    val args: NfcCaptureDialogArgs get() = argsLazy.value
    /**
     * A single lazily created view model serves the layout binding, the state collection,
     * startScanning and cancelScanning.
     */
    private val viewModelLazy = viewModel<NfcCaptureViewModel>()

    /**
     * onCreateDialog also reads this value through the theme property.
     */
    override fun getTheme() = R.style.MID_SDK_BottomSheetDialogTheme
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSmartNfcBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets binding expressions that observe the view model
            // refresh while this fragment is active.
            lifecycleOwner = this@NfcCaptureDialog
            viewModel = viewModelLazy.value
        }
        // Back presses and taps outside do not close the sheet, so the cancel button is the only
        // user exit while a scan runs.
        isCancelable = false
        // Collection runs only while the lifecycle is at least STARTED, so navigate never runs on
        // a stopped fragment.
        viewModelLazy.value.scanningState
            .flowWithLifecycle(lifecycle)
            .onEach(::navigate)
            .launchIn(lifecycleScope)
        // Exhaustive over NfcLocation: for TOP, the lowercased name "top" fills the message
        // placeholder, while SWIPE uses its own text without a placeholder.
        requireNotNull(binding).messageText.text = when (args.nfcLocationPositionKey) {
            NfcLocation.TOP, NfcLocation.MIDDLE, NfcLocation.BOTTOM ->
                getString(
                    R.string.mid_sdk_nfc_scanning_message,
                    args.nfcLocationPositionKey.name.lowercase(),
                )
            NfcLocation.SWIPE -> getString(R.string.mid_sdk_nfc_scanning_message_swipe)
        }
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in lifecycleScope, so the scan coroutine is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModelLazy.value.startScanning(
                scanNfcAdapter = requireActivity().scanNfcAdapter,
                nfcLocation = args.nfcLocationPositionKey,
                renewToken = args.renewToken,
            )
        }
        // The method reference fits View.OnClickListener because onCancelClick takes a single
        // View.
        requireNotNull(binding).cancelButton.setOnClickListener(::onCancelClick)
    }

    /**
     * The view parameter exists only to match the click listener signature.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(view: View) {
        viewModelLazy.value.cancelScanning(requireActivity().scanNfcAdapter)
    }

    /**
     * Throws IllegalStateException with the given message when the host activity does not
     * implement ScanNfcAdapterProvider.
     */
    private val Activity.scanNfcAdapter: ScanNfcAdapter
        get() {
            check(this is ScanNfcAdapterProvider) { "Activity is not implementing ScanNfcAdapterProvider" }
            // Smart-cast receiver: resolves to the provider's own property
            return scanNfcAdapter
        }

    private fun navigate(state: ScanningState) {
        when (state) {
            ScanningState.Cancelled -> {
                // A cancelled scan always leads to the chip-not-found screen, keeping the same
                // chip location.
                val directions = NfcCaptureDialogDirections.toNfcChipNotFoundErrorFragment(
                    nfcLocationPositionKey = args.nfcLocationPositionKey,
                    renewToken = true,
                )
                findNavController().navigate(directions)
            }
            // No action while scanning; the sheet stays as it is.
            ScanningState.Scanning -> {}
            // Success only changes the header text; this method does not navigate for it.
            ScanningState.Success -> requireNotNull(binding).headerText.text = getString(R.string.mid_sdk_nfc_scanning_success_header)
            is ScanningState.Failure -> {
                // Branches are checked top to bottom and the first match wins; the last two named
                // errors are matched by equality rather than by type.
                val directions = with(state.error) {
                    when {
                        this is NfcError.IpvError ->
                            toSingleIssueErrorFragment(this.errorCode)
                        this is NfcError.MrzStepWithError ->
                            toSingleIssueErrorFragment(this.errorCode)
                        this is NfcError.NfcMaxPullStatusAttempts ->
                            toIssuesWithRestartErrorFragment(this.errorCode)
                        this is NfcError.RequestsLimitExceeded ->
                            toFailedCaptureErrorFragment(this.errorCode)
                        this is NfcError.NfcReader ->
                            nfcReaderDirections(this)
                        // The extension is called with the current location and true.
                        this is NfcError.ConnectionIssue ->
                            toNoConnectionErrorFragment(args.nfcLocationPositionKey, true)
                        this == NfcError.EmptyMrzLines || this == NfcError.NfcLocationsNotFound ->
                            toIssuesWithRestartErrorFragment(this.errorCode)
                        else ->
                            NfcCaptureDialogDirections.toSomethingWentWrongWithRetryErrorFragment(
                                nfcLocationPositionKey = args.nfcLocationPositionKey,
                                errorCode = this.errorCode,
                                renewToken = true,
                            )
                    }
                }
                // For this error the computed directions are not followed at once; they are
                // wrapped in NfcCaptureNavigateAction and passed to the time-extension dialog
                // together with NavigateToFailedCaptureError for this fragment.
                if (state.error is NfcError.AccessibilityAdditionalTry) {
                    TimeExtensionAccessibilityDialog(
                        requireContext(),
                        NfcCaptureNavigateAction(this, directions),
                        NavigateToFailedCaptureError(this),
                    ).show()
                } else {
                    findNavController().navigate(directions)
                }
            }
        }
    }

    /**
     * find checks the constants in declaration order and takes the first whose list holds the
     * reader error; a code found in no list falls back to OTHER.
     */
    private fun nfcReaderDirections(error: NfcError.NfcReader): NavDirections {
        val errorCode = error.nfcReaderError
        val nfcError = NfcErrorNavigationDirection.values().find {
            it.nfcReaderErrorList.contains(errorCode)
        } ?: NfcErrorNavigationDirection.OTHER

        // INVALID_SESSION_STATE and OTHER lead to the same issues screen and differ only in the
        // error code they pass.
        return when (nfcError) {
            NfcErrorNavigationDirection.INVALID_SESSION_STATE -> NfcCaptureDialogDirections.toIssuesErrorFragment(
                nfcLocationPositionKey = args.nfcLocationPositionKey,
                errorCode = nfcError.getErrorCode(),
                renewToken = true,
            )
            NfcErrorNavigationDirection.DEVICE_NOT_SUPPORTED -> NfcCaptureDialogDirections.toDeviceNotSupportedErrorFragment()
            NfcErrorNavigationDirection.NO_CONNECTION -> NfcCaptureDialogDirections.toNoConnectionErrorFragment(
                nfcLocationPositionKey = args.nfcLocationPositionKey,
                renewToken = true,
            )
            NfcErrorNavigationDirection.LIMITS_EXCEEDED -> NfcCaptureDialogDirections.toFailedCaptureErrorFragment(
                errorCode = nfcError.getErrorCode(),
                renewToken = true,
            )
            NfcErrorNavigationDirection.OTHER -> NfcCaptureDialogDirections.toIssuesErrorFragment(
                nfcLocationPositionKey = args.nfcLocationPositionKey,
                errorCode = nfcError.getErrorCode(),
                renewToken = true,
            )
            NfcErrorNavigationDirection.NO_MATCH_FOUND -> NfcCaptureDialogDirections.toNoMatchFoundErrorFragment()
        }
    }

    // Code of the first reader error of the direction, or a generic fallback code
    private fun NfcErrorNavigationDirection.getErrorCode(): String {
        // A direction with an empty reader error list yields the fixed fallback string instead of
        // a numeric code.
        return nfcReaderErrorList.firstOrNull()?.code?.toString() ?: "6038000"
    }

    /**
     * Declared on NfcError so it can be called unqualified inside with(state.error); each of these
     * helpers only fills in the arguments and sets renewToken to true.
     */
    private fun NfcError.toSingleIssueErrorFragment(errorCode: String) =
        NfcCaptureDialogDirections.toSingleIssueErrorFragment(
            nfcLocationPositionKey = args.nfcLocationPositionKey,
            errorCode = errorCode,
            renewToken = true,
        )

    private fun NfcError.toIssuesWithRestartErrorFragment(errorCode: String) =
        NfcCaptureDialogDirections.toIssuesWithRestartErrorFragment(
            errorCode = errorCode,
            renewToken = true,
        )

    private fun NfcError.toFailedCaptureErrorFragment(errorCode: String) =
        NfcCaptureDialogDirections.toFailedCaptureErrorFragment(
            errorCode = errorCode,
            renewToken = true,
        )

    /**
     * Passes the caller's flag through unchanged; the only caller passes true.
     */
    private fun NfcError.toNoConnectionErrorFragment(
        nfcLocationPositionKey: NfcLocation,
        isSmartNfc: Boolean,
    ) = NfcCaptureDialogDirections.toNoConnectionErrorFragment(
        nfcLocationPositionKey = nfcLocationPositionKey,
        renewToken = isSmartNfc,
    )
}
