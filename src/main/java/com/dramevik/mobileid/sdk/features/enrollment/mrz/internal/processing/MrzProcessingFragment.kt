/*
 * Shows a Compose processing screen while the MRZ lines from the navigation arguments are
 * submitted, and moves to an error screen if submission fails. Once the view exists, a coroutine
 * asks the view model to submit the lines and then collects its submission status. A network
 * failure and a general failure each lead to their own error destination. Every other status
 * leaves the screen unchanged. For as long as the view exists, the back button opens a cancel
 * dialog instead of leaving the screen, and confirming it notifies the injected process handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmitResult
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MrzProcessingFragment : Fragment(), KoinComponent {

    private val navigationArguments: MrzProcessingFragmentArgs by navArgs()
    private val mrzProcessingViewModel: MrzProcessingViewModel by viewModel()

    internal val mrzProcessHandler: MrzProcessHandler by inject()

    /**
     * Dependencies that this KoinComponent requests, such as the handler injected above, are
     * resolved from the container held by DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is registered, back presses do not pop this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(requireContext() , EnrollmentCancelAction(this@MrzProcessingFragment)).create().show()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content lives no longer than the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(ProcessingPageComposableLambda)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Status collection starts only after submitMrz returns, so any status emitted before
            // then is seen only if the flow replays it.
            mrzProcessingViewModel.submitMrz(navigationArguments.mrzLines)
            // collectLatest cancels unfinished handling of an older status when a newer one
            // arrives. The handling here is a single navigate call.
            mrzProcessingViewModel.submissionStatus.collectLatest { onSubmissionStatusChanged(it) }
        }
    }

    /**
     * Only the two failure values cause navigation. Any other value, including success, does
     * nothing here.
     */
    private fun onSubmissionStatusChanged(result: MrzSubmitResult) {
        when (result) {
            MrzSubmitResult.NETWORK_FAILURE -> findNavController().navigate(
                MrzProcessingFragmentDirections.toNoConnectionErrorFragment()
            )
            // A general failure passes the IpvError code as the argument of the single-issue error
            // destination.
            MrzSubmitResult.FAILURE         -> findNavController().navigate(
                MrzProcessingFragmentDirections.toSingleIssueErrorFragment(
                    MrzError.IpvError.errorCode
                )
            )
            else -> {}
        }
    }

}
