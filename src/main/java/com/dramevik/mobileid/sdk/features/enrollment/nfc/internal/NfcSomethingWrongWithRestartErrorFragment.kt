/*
 * Shows a full-screen Compose error page for an NFC failure whose remedy is restarting enrollment.
 * The page is filled from an IcaoErrorData built from localized strings, an error icon and two
 * action objects that wrap this fragment. Dependencies are resolved from the Koin container held
 * by DependenciesStore. The composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.SomethingWrongWithRestartCancelAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.SomethingWrongWithRestartCancelSecondAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NfcSomethingWrongWithRestartErrorFragment : Fragment(), KoinComponent {


    /**
     * Because of this override, inject() in this class resolves against DependenciesStore.koin.
     * That container must be ready before nfcProcessHandler is first read, since the lookup is
     * lazy.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    internal val nfcProcessHandler: NfcProcessHandler by inject()
    /**
     * Calls getString, so it works only while the fragment is attached to a context. It is invoked
     * inside setContent, after the view has been created.
     */
    private fun errorData() = IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_error,
            header = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_header),
            description = getString(R.string.mid_sdk_icao_nfc_error_something_wrong_restart_enrollment_description),
            buttonText = getString(R.string.mid_sdk_nfc_error_restart_enrollment),
            buttonAction = SomethingWrongWithRestartCancelAction(this),
            toolbarAction = SomethingWrongWithRestartCancelSecondAction(this),
    )


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
               IcaoError(errorData = errorData())
            }
        }
    }
}
