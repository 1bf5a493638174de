/*
 * Shows the no-connection NFC error screen in Compose and guards back presses with an enrollment
 * cancel dialog. onCreateView registers the back callback on the view lifecycle, then returns a
 * ComposeView that draws NoConnectionIcaoError with the data from getErrorData. Both screen
 * actions receive this fragment.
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
import com.dramevik.mobileid.sdk.features.enrollment.nfc.NoConnectionBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.NoConnectionIcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.NoInternetIcaoErrorData
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class NfcNoConnectionErrorFragment : Fragment(), KoinComponent {

    private val processHandlerLazy: Lazy<NfcProcessHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    internal val nfcProcessHandler: NfcProcessHandler by processHandlerLazy

    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back only opens the dialog, handing it NoConnectionCancelAction; the qualified this
            // is required because a bare this inside this lambda is the OnBackPressedCallback, not
            // the fragment.
            EnrollmentCancelDialog(requireContext(), NoConnectionCancelAction(this@NfcNoConnectionErrorFragment))
                .create()
                .show()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the view tree's lifecycle, matching the
            // fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoConnectionIcaoError(getErrorData())
            }
        }
    }

    /**
     * navArgs is handed over as an unevaluated Lazy delegate, so the arguments are parsed, and any
     * missing one throws, only when NoConnectionTutorialNavigation first reads its value.
     */
    private fun getErrorData(): NoInternetIcaoErrorData = NoInternetIcaoErrorData(
        toolbarAction = NoConnectionBackAction(this),
        buttonAction = NoConnectionTutorialNavigation(this, navArgs<NfcNoConnectionErrorFragmentArgs>())
    )
}
