/*
 * Shows the NFC "chip not found" error screen as a Compose page hosted in a fragment. Its texts,
 * image, colour and actions are rebuilt from resources by getErrorData each time the content is
 * composed. Koin lookups go to the container held by DependenciesStore rather than the default
 * one. The system back press is intercepted and opens a cancel-confirmation dialog instead of
 * leaving the screen. The try-again action receives this fragment's navigation arguments for the
 * move to the tutorial.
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
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.ChipNotFoundBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class NfcChipNotFoundErrorFragment : Fragment(), KoinComponent {

    internal val nfcProcessHandler: NfcProcessHandler by inject()

    /**
     * Routes every Koin lookup made through this component, including the injected handler, to the
     * DependenciesStore container.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    /**
     * Runs inside setContent, so getString needs the fragment to be attached to a context whenever
     * the page composes or recomposes.
     */
    private fun getErrorData(): IcaoErrorData {
        // The arguments are resolved lazily, only when the tutorial navigation needs them.
        val nfcChipNotFoundErrorFragmentArgs: NavArgsLazy<NfcChipNotFoundErrorFragmentArgs> = navArgs()
        return IcaoErrorData(
            getString(R.string.mid_sdk_nfc_error_title),
            R.drawable.ic_sad_guy,
            getString(R.string.mid_sdk_icao_nfc_error_chip_not_found_header),
            R.color.mid_sdk_black_90,
            getString(R.string.mid_sdk_icao_nfc_error_chip_not_found_header_description),
            buttonText = getString(R.string.mid_sdk_nfc_error_try_again),
            buttonAction = ChipNotFoundTutorialNavigation(
                this,
                nfcChipNotFoundErrorFragmentArgs
            ),
            toolbarAction = ChipNotFoundBackAction(this)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, and a recreated view registers a fresh one. While it is enabled, it consumes
        // the back press, so the default back navigation does not run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val cancelAction = ChipNotFoundCancelAction(this@NfcChipNotFoundErrorFragment)
            EnrollmentCancelDialog(requireContext(), cancelAction).create().show()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle, not when the
            // view detaches from the window, so content survives detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                IcaoError(getErrorData())
            }
        }
    }
}
