/*
 * Shows the MRZ issues error page as a Compose view that renders IcaoError. The page's texts, icon
 * and color come from resources, and the code from the navigation arguments is formatted into the
 * reference line. Injected dependencies resolve from the SDK's own Koin container, held by
 * DependenciesStore. The tutorial and back actions on the page go to MrzIssuesNavigateToTutorial
 * and MrzIssuesBackHandler, each given this fragment. The system back button instead opens the
 * cancel-enrollment dialog.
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
import com.dramevik.mobileid.sdk.features.enrollment.mrz.MrzIssuesBackHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzIssuesErrorFragment : Fragment(), KoinComponent {

    internal val mrzProcessHandler: MrzProcessHandler by inject()

    /**
     * Overriding getKoin makes every inject() in this fragment, including mrzProcessHandler,
     * resolve from DependenciesStore's container.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    private fun getErrorData(): IcaoErrorData {
        // navArgs reads the fragment's arguments lazily, so a missing or null errorCode only
        // throws, from fromBundle, when arguments.errorCode is first read below.
        val arguments: MrzIssuesErrorFragmentArgs by navArgs()

        return IcaoErrorData(
            title = getString(R.string.mid_sdk_mrz_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_mrz_error_issues_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_mrz_error_issues_description),
            additionalDescription = getString(R.string.mid_sdk_icao_mrz_error_issues_additional_description),
            buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
            errorText = getString(R.string.mid_sdk_mrz_reference_error, arguments.errorCode),
            buttonAction = MrzIssuesNavigateToTutorial(this),
            toolbarAction = MrzIssuesBackHandler(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding to viewLifecycleOwner removes the callback when this view is destroyed, so a
        // recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EnrollmentCancelDialog(requireContext(), MrzIssuesCancel(this@MrzIssuesErrorFragment)).create().show()
        }


        return ComposeView(requireContext())
                .apply {
                    // Disposes the composition when the view tree's lifecycle owner is destroyed,
                    // which follows the fragment view rather than window detachment.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // getErrorData runs during composition, so the resource strings and
                        // arguments are read when the content is composed.
                        IcaoError(getErrorData())
                    }
                }
    }
}
