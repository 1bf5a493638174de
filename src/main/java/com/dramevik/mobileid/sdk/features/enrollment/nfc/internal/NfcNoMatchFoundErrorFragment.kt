/*
 * Shows the error page for an NFC read that found no match, rendered with Compose inside a
 * fragment. The NfcProcessHandler is injected from the Koin instance held by DependenciesStore,
 * because getKoin is overridden. The system back button cancels enrollment through that handler.
 * The page's own cancel and back clicks go to NoMatchCancelAction and NoMatchBackAction, which
 * receive this fragment.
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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NoMatchBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NoMatchCancelAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class NfcNoMatchFoundErrorFragment : Fragment(), KoinComponent {

    /**
     * Overriding this makes the lazy inject below resolve from the SDK's store instead of any
     * global Koin context.
     */
    override fun getKoin(): Koin = DependenciesStore.koin
    internal val nfcProcessHandler: NfcProcessHandler by inject()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tied to viewLifecycleOwner, so the callback is removed with each view and added again
        // when a new view is created. Back always cancels enrollment instead of popping this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { nfcProcessHandler.onEnrollmentCancel() }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Strings are resolved with getString while composing, which needs the fragment to
                // be attached to a context.
                IcaoError(
                    errorData = IcaoErrorData(
                        title = getString(R.string.mid_sdk_nfc_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_nfc_error_no_match_found_header),
                        description = getString(R.string.mid_sdk_icao_nfc_error_no_match_found_description),
                        buttonText = getString(R.string.mid_sdk_nfc_error_restart_enrollment),
                        buttonAction = NoMatchCancelAction(this@NfcNoMatchFoundErrorFragment),
                        toolbarAction = NoMatchBackAction(this@NfcNoMatchFoundErrorFragment),
                    )
                )
            }
        }
    }
}
