/*
 * Shows a Compose error page after a failed NFC scan of a single issue, with a reference code
 * taken from the navigation arguments. Pressing back does not leave the screen but opens a cancel
 * confirmation dialog. Retry and back buttons are handed to helper action objects that receive
 * this fragment. Dependencies come from the Koin instance held by DependenciesStore.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.SingleIssueBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcSingleIssueErrorFragment : Fragment(), KoinComponent {

    /**
     * Overriding this makes inject() resolve from DependenciesStore's container instead of the
     * global Koin context.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    internal val nfcProcessHandler: NfcProcessHandler by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is added again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(requireContext(), SingleIssueCancelAction(this@NfcSingleIssueErrorFragment)).create().show()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(getErrorData())
            }
        }
    }

    private fun getErrorData(): IcaoErrorData {
        // navArgs is lazy, so arguments are read only on .value access and fail there if missing;
        // the same lazy is also passed to the retry action.
        val argsLazy = navArgs<NfcSingleIssueErrorFragmentArgs>()
        return IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_nfc_error_single_issue_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_nfc_error_single_issue_description),
            errorText = getString(R.string.mid_sdk_nfc_reference_error, argsLazy.value.errorCode),
            buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
            buttonAction = SingleIssueTutorialNavigation(this, argsLazy),
            toolbarAction = SingleIssueBackAction(this),
        )
    }
}
