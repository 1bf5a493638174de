/*
 * Shows a Compose error screen for NFC issues during enrollment, built from fixed string, drawable
 * and color resources plus an error code read from the navigation arguments. Back presses are
 * intercepted to show a cancel dialog instead of leaving the screen. The tutorial link and the
 * main action are helper objects that receive this fragment, and the tutorial link also receives
 * the arguments.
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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.IssuesBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcIssuesErrorFragment : Fragment(), KoinComponent {

    internal val nfcProcessHandler: NfcProcessHandler by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view does not add a second one. While it is registered, it
        // replaces the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(requireContext(), IssuesCancelAction(this@NfcIssuesErrorFragment)).create().show()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which for a
            // fragment follows its view rather than the fragment itself.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(errorData = getErrorData())
            }
        }
    }

    private fun getErrorData(): IcaoErrorData {
        // navArgs reads the arguments Bundle lazily through NfcIssuesErrorFragmentArgs.fromBundle.
        // A missing or null required key therefore throws at the first read of navArgs.errorCode
        // below.
        val navArgs = navArgs<NfcIssuesErrorFragmentArgs>()
        return IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_nfc_error_issues_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_nfc_error_issues_description),
            additionalDescription = getString(R.string.mid_sdk_icao_nfc_error_issues_additional_description),
            buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
            errorText = getString(R.string.mid_sdk_nfc_reference_error, navArgs.value.errorCode),
            buttonAction = IssuesTutorialNavigation(this, navArgs),
            toolbarAction = IssuesBackAction(this),
        )
    }

    /**
     * Makes the inject() delegate above resolve from the DependenciesStore container rather than
     * the global Koin context.
     */
    override fun getKoin() = DependenciesStore.koin
}
