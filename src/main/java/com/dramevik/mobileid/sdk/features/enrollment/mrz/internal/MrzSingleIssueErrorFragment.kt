/*
 * Shows the MRZ single-issue error screen with a reference code taken from its navigation
 * arguments. getErrorData reads MrzSingleIssueErrorFragmentArgs, fills IcaoErrorData with strings
 * and resources, and wires tutorial and back actions bound to this fragment. onCreateView
 * registers a view-lifecycle back callback that opens the cancel dialog, then returns a
 * ComposeView rendering IcaoError.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.SingleIssueErrorBackAction
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzSingleIssueErrorFragment : Fragment(), KoinComponent {
    val mrzProcessHandler: MrzProcessHandler by inject()

    // Dependencies come from the SDK's own Koin container.
    override fun getKoin(): Koin = DependenciesStore.koin

    private fun getErrorData(): IcaoErrorData {
        // The navArgs delegate parses the fragment's arguments Bundle through fromBundle, so a
        // missing or null errorCode throws IllegalArgumentException while the content is being
        // composed.
        val args: MrzSingleIssueErrorFragmentArgs by navArgs()
        // getString needs an attached fragment, and errorCode is the format argument of the
        // reference text, so an errorCode of "E12" is inserted into mid_sdk_mrz_reference_error.
        return IcaoErrorData(
            title = getString(R.string.mid_sdk_mrz_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_mrz_error_single_issue_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_mrz_error_single_issue_description),
            buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
            errorText = getString(R.string.mid_sdk_mrz_reference_error, args.errorCode),
            buttonAction = MrzSingleIssueNavigateToTutorial(this),
            toolbarAction = SingleIssueErrorBackAction(this@MrzSingleIssueErrorFragment)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A system back press opens the cancel dialog instead of leaving this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                EnrollmentCancelDialog(
                    requireContext(),
                    onCancel = MrzSingleIssueCancel(this@MrzSingleIssueErrorFragment)
                ).create().show()
            }
        )

        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, so it is
            // released with the view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(
                    errorData = getErrorData()
                )
            }
        }
    }
}
