/*
 * Shows the NFC tutorial for the case where the chip location is unknown, by placing Compose
 * content inside a view-binding layout. Tapping scan navigates to the NfcTutorialFragment with
 * renewToken false. The composable's back action goes through the activity's back dispatcher,
 * where this fragment's callback opens a cancel dialog that can end enrollment through
 * NfcProcessHandler. Once the view exists, a coroutine asks whether accessibility tips are
 * required and, if so, shows a tips dialog.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.AccessibilityDialogCondition
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentNfcTutorialBinding
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose.NfcTutorialLocationUnknown
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class NfcTutorialLocationUnknownFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily through getKoin, so DependenciesStore.koin must be ready by the first use,
     * not at construction.
     */
    private val nfcProcessHandler: NfcProcessHandler by inject()
    private val accessibilityDialogConditionUseCase: GetAccessibilityDialogConditionUseCase by inject()

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no views after
     * its view is destroyed.
     */
    private var binding: FragmentNfcTutorialBinding? = null

    /**
     * Directs every inject in this class to the Koin instance in DependenciesStore rather than a
     * global one.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNfcTutorialBinding.inflate(inflater, container, false)
        // The composable's back callback calls the dispatcher, which reaches the callback
        // registered below, so on-screen back and system back both open the cancel dialog.
        binding.nfcTutorialScan.setContent {
            NfcTutorialLocationUnknown(
                onScanClicked = {
                    findNavController().navigate(
                        NfcTutorialLocationUnknownFragmentDirections.toNfcTutorialFragment(false)
                    )
                },
                onBackPressed = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                onMenuClicked = {
                    onMenuClicked()
                }
            )
        }
        this.binding = binding

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. While it is active, back presses open the cancel dialog instead of leaving
        // the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog()
        }

        // The non-null assertion holds because the field was assigned just above.
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The use case is called inside a coroutine, so the decision to show the tips dialog comes
        // after onViewCreated returns.
        lifecycleScope.launch {
            when (accessibilityDialogConditionUseCase()) {
                AccessibilityDialogCondition.REQUIRED -> {
                    val tipsDialog = TutorialNfcScanTipsDialog()
                    // The dialog is shown through parentFragmentManager under the tag
                    // "TutorialScanNFCTipsDialog".
                    tipsDialog.show(parentFragmentManager, "TutorialScanNFCTipsDialog")
                }
                AccessibilityDialogCondition.NOT_REQUIRED -> {
                    // Do nothing, no need to show tips dialog
                }
            }
        }
    }

    private fun cancelEnrollment() {
        // Enrollment cancellation is left to nfcProcessHandler. This fragment does not navigate
        // itself.
        nfcProcessHandler.onEnrollmentCancel()
    }

    private fun onMenuClicked() {
        // The menu action is passed the host activity, which requireActivity throws for if the
        // fragment is detached.
        nfcProcessHandler.onMenuClick(requireActivity())
    }

    private fun showCancelDialog() {
        // cancelEnrollment is passed as the dialog's callback, so enrollment is cancelled only
        // when the dialog runs that callback.
        EnrollmentCancelDialog(requireContext()) { cancelEnrollment() }.create().show()
    }
}
