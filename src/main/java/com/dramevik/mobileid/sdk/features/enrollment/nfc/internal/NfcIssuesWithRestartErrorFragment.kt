/*
 * Shows an NFC error screen that offers a restart, rendered in Compose from string resources plus
 * an error code passed as a navigation argument. onCreateView first registers a back-press
 * callback tied to the view lifecycle, then returns a ComposeView whose content draws IcaoError
 * with the data built by getErrorData. The NfcProcessHandler is resolved from the Koin scope only
 * on first access, so it is never looked up unless the user presses back.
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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.IssuesRestartCancelAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.IssuesWithRestartBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcIssuesWithRestartErrorFragment : Fragment(), KoinComponent {

    /**
     * SYNCHRONIZED makes the Koin lookup run once even if the value is first read from several
     * threads, and later reads reuse the same handler.
     */
    private val processHandlerLazy: Lazy<NfcProcessHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    internal val nfcProcessHandler: NfcProcessHandler by processHandlerLazy

    /**
     * Points KoinComponent lookups at the Koin instance held by DependenciesStore instead of the
     * global default context.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back cancels the whole enrollment rather than popping this screen; tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed, so a recreated view does not
        // stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            processHandlerLazy.value.onEnrollmentCancel()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives
            // exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(getErrorData())
            }
        }
    }

    private fun getErrorData(): IcaoErrorData {
        // navArgs parses the fragment arguments through fromBundle on first read of params, so a
        // missing or null errorCode throws IllegalArgumentException while building this data.
        val params by navArgs<NfcIssuesWithRestartErrorFragmentArgs>()
        return IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_nfc_error_single_issue_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_nfc_error_single_issue_description),
            errorText = getString(R.string.mid_sdk_nfc_reference_error, params.errorCode),
            buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
            buttonAction = IssuesRestartCancelAction(this),
            toolbarAction = IssuesWithRestartBackAction(this),
        )
    }
}
