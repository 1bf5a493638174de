/*
 * Shows a Compose error page telling the user that the scanned document does not match the
 * expected one. The primary button ends enrollment through MrzProcessHandler. The secondary action
 * replays a back press, so navigation steps back. The handler is fetched lazily from Koin, with
 * lookups pointed at the SDK's own container by the overridden getKoin.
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
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R as CommonUiR
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MrzDocumentMismatchErrorFragment : Fragment(), KoinComponent {

    private val processHandler by lazy { this.getKoin().get<MrzProcessHandler>() }

    /**
     * Points this component's Koin lookups at DependenciesStore's container.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle, so it is removed when the view is destroyed; while the screen
        // shows, a back press cancels the enrollment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { cancelEnrollmentOnBack() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, matching
            // the scope of the back callback.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnrollmentErrorContent(createErrorData())
            }
        }
    }

    private fun createErrorData() = EnrollmentErrorData(
        title = getString(R.string.mid_sdk_mrz_error_title),
        image = CommonUiR.drawable.ic_error,
        header = getString(R.string.mid_sdk_icao_mrz_error_document_mismatch_header),
        headerColor = CommonUiR.color.mid_sdk_palette_red,
        description = getString(R.string.mid_sdk_icao_mrz_error_document_mismatch_description),
        buttonText = getString(R.string.mid_sdk_icao_mrz_error_document_mismatch_choose_document),
        buttonAction = { cancelEnrollment() },
        toolbarAction = { goBack() }
    )

    private fun cancelEnrollment() {
        processHandler.onEnrollmentCancel()
    }

    private fun cancelEnrollmentOnBack() {
        processHandler.onEnrollmentCancel()
    }

    private fun goBack() {
        // Dispatches a back press as if it came from the system, so the callback from onCreateView
        // cancels the enrollment.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
