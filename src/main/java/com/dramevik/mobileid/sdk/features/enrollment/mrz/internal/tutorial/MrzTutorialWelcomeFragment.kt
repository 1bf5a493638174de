/*
 * Hosts the MRZ tutorial welcome screen. onCreateView installs a back handler that asks the user
 * to confirm cancelling enrollment. It then inflates the binding and fills its compose view with
 * MrzTutorialWelcome, wiring four callbacks to forward navigation, error navigation, back and the
 * menu. Once the view exists, onViewCreated checks in a coroutine whether the accessibility
 * condition is REQUIRED and, if so, shows the scan tips dialog. Both injected dependencies resolve
 * through the container returned by getKoin.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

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
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentMrzTutorialWelcomeBinding
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.compose.MrzTutorialWelcome
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MrzTutorialWelcomeFragment : Fragment(), KoinComponent {

    private val accessibilityDialogConditionUseCase: GetAccessibilityDialogConditionUseCase by inject()
    private val mrzProcessHandler: MrzProcessHandler by inject()

    /**
     * Makes this KoinComponent use the container held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While the view exists, a back press shows the cancel dialog instead of
        // popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(requireContext(), {
                // The handler is told only when the user confirms in the dialog.
                mrzProcessHandler.onEnrollmentCancel()
            }).create().show()
        }

        val binding = FragmentMrzTutorialWelcomeBinding.inflate(inflater, container, false)
        binding.mrzTutorialWelcome.setContent {
            MrzTutorialWelcome(
                {
                    findNavController().navigate(
                        MrzTutorialWelcomeFragmentDirections.toScanDocumentTutorial()
                    )
                },
                {
                    findNavController().navigate(
                        MrzTutorialWelcomeFragmentDirections.toError()
                    )
                },
                {
                    // Routing through the dispatcher reaches the callback registered above, so the
                    // on-screen back button also shows the cancel dialog rather than leaving
                    // directly.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                {
                    mrzProcessHandler.onMenuClick(requireActivity())
                },
            )
        }

        return binding.root
    }

    internal fun onMenuClicked() = mrzProcessHandler.onMenuClick(requireActivity())

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Only REQUIRED shows the tips; any other condition leaves the screen unchanged.
            when (accessibilityDialogConditionUseCase.invoke()) {
                AccessibilityDialogCondition.REQUIRED -> {
                    // Shown on the parent fragment manager under the dialog's constant tag.
                    TutorialMrzScanTipsDialog()
                        .show(parentFragmentManager, TutorialMrzScanTipsDialog.TUTORIAL_SCAN_TIPS_DIALOG_TAG)
                }

                else -> Unit
            }
        }
    }
}
