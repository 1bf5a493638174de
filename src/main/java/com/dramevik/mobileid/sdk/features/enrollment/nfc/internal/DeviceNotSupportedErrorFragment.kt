/*
 * Shows a full-screen Compose error page saying the device cannot run the NFC enrollment step, and
 * turns a system back press into an enrollment cancel. Koin lookups go through DependenciesStore,
 * so the injected handler comes from that container. onCreateView registers the back callback
 * before it returns the ComposeView.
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
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.DeviceNotSupportedBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.DeviceNotSupportedDismissAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class DeviceNotSupportedErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily, so the first lookup happens when the back callback first runs.
     */
    private val nfcProcessHandler: NfcProcessHandler by inject()

    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view never stacks callbacks.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                nfcProcessHandler.onEnrollmentCancel()
            }

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than the
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(errorData = getErrorData())
            }
        }
    }

    /**
     * getString needs the fragment attached, which holds inside setContent.
     */
    private fun getErrorData(): IcaoErrorData {
        return IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_error,
            header = getString(R.string.mid_sdk_icao_nfc_error_device_not_supported_header),
            description = getString(R.string.mid_sdk_icao_nfc_error_device_not_supported_description),
            buttonText = getString(R.string.mid_sdk_nfc_error_okay),
            toolbarAction = DeviceNotSupportedBackAction(this),
            buttonAction = DeviceNotSupportedDismissAction(this)
        )
    }
}
