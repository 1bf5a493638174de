/*
 * Shows a "document not supported" error screen, built in Compose and hosted in a ComposeView that
 * the fragment returns as its view. The fragment resolves dependencies from the DependenciesStore
 * Koin container. The system back button cancels the whole enrollment through MrzProcessHandler.
 * The screen's own back and dismiss actions are instead handed to handler objects that receive
 * this fragment.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.DocumentNotSupportedBackHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.DocumentNotSupportedDismissHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class DocumentNotSupportedErrorFragment : Fragment(), KoinComponent {

    /**
     * The value is resolved lazily on first access, so the lookup goes through the getKoin
     * override below and not the global Koin context.
     */
    private val mrzProcessHandler by inject<MrzProcessHandler>()

    /**
     * This is called from inside setContent, so the string resources are read during composition,
     * while the fragment is attached.
     */
    private fun errorData(): IcaoErrorData = IcaoErrorData(
        title = getString(R.string.mid_sdk_icao_tutorial_error_title),
        image = R.drawable.ic_error,
        header = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_header),
        description = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_subtitle),
        buttonText = getString(R.string.mid_sdk_icao_tutorial_error_document_not_supported_button),
        toolbarAction = DocumentNotSupportedBackHandler(this),
        buttonAction = DocumentNotSupportedDismissHandler(this),
    )

    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and does not pile up if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            mrzProcessHandler.onEnrollmentCancel()
        }

        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the lifecycle of the fragment's view tree,
            // not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(errorData = errorData())
            }
        }
    }
}
