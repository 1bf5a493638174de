/*
 * Shows a Compose error page saying the scanned document cannot be read over NFC, and makes every
 * exit from it cancel enrollment. Back presses reach cancelEnrollmentOnBack through a dispatcher
 * callback, which calls NfcProcessHandler.onEnrollmentCancel. The primary button has its own
 * label. Both button actions just re-dispatch a back press, so they end in the same cancellation.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorContent
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.EnrollmentErrorData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class DocumentNotSupportedErrorFragment : Fragment(), KoinComponent {
    /**
     * Looked up only on first use, which is the first back press.
     */
    private val nfcProcessHandler: NfcProcessHandler by lazy { getKoin().get() }

    /**
     * Points Koin resolution for this component at the SDK-wide container rather than the global
     * default.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the Compose content to destruction of the fragment's view tree
        // lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EnrollmentErrorContent(createErrorData())
        }
        // Registered with the view's lifecycle owner, so it is dropped when the view is destroyed
        // and does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            cancelEnrollmentOnBack(this)
        }
    }

    private fun createErrorData() = EnrollmentErrorData(
        title = getString(R.string.mid_sdk_nfc_error_title),
        image = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.drawable.ic_error,
        header = getString(R.string.mid_sdk_icao_nfc_error_document_not_supported_header),
        description = getString(R.string.mid_sdk_icao_nfc_error_document_not_supported_subtitle),
        buttonText = getString(R.string.mid_sdk_icao_nfc_error_document_not_supported_button),
        buttonAction = ::onPrimaryAction,
        toolbarAction = ::onSecondaryAction,
    )

    private fun cancelEnrollmentOnBack(callback: OnBackPressedCallback) {
        nfcProcessHandler.onEnrollmentCancel()
    }

    private fun onSecondaryAction() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onPrimaryAction() {
        // Triggers the callback registered above rather than calling the handler directly, so back
        // and button exits share one path.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
