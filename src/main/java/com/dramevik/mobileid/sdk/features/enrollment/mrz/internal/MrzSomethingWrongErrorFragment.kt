/*
 * Shows the MRZ enrollment error screen as a Compose page and wires its exits. System back opens a
 * confirmation dialog before cancelling enrollment, the primary button returns to the MRZ
 * tutorial, and on-screen back goes to SomethingWrongErrorBackAction. Dependencies come from the
 * SDK's own Koin container.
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
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.SomethingWrongErrorBackAction
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MrzSomethingWrongErrorFragment: Fragment(), KoinComponent {
    /**
     * The inject() delegate below resolves through this override, so the handler comes from
     * DependenciesStore rather than the global Koin instance.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    private val mrzProcessHandler: MrzProcessHandler by inject()

    /**
     * Registers the back callback on the view lifecycle so it is removed along with the view. The
     * let then drops the returned callback and returns a new ComposeView as the fragment's view.
     */
    @Suppress("ktlint:standard:max-line-length")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        // Each system back press builds and shows a new dialog, and enrollment is cancelled only
        // if the user confirms through onCancel.
        EnrollmentCancelDialog(
            context = requireContext(),
            onCancel = { mrzProcessHandler.onEnrollmentCancel() },
        ).create().show()
    }.let {
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view merely detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The to_mrz_tutorial action must exist for the current destination in the
                // navigation graph, otherwise navigate throws.
                IcaoError(
                    IcaoErrorData(
                        title = getString(R.string.mid_sdk_mrz_error_title),
                        image = R.drawable.ic_error,
                        header = getString(R.string.mid_sdk_icao_mrz_error_something_wrong_header),
                        description = getString(R.string.mid_sdk_icao_mrz_error_something_wrong_description),
                        buttonText = getString(R.string.mid_sdk_mrz_error_try_again),
                        buttonAction = {
                            val directions = MrzSomethingWrongErrorFragmentDirections.toMrzTutorial()
                            findNavController().navigate(directions)
                        },
                        toolbarAction = SomethingWrongErrorBackAction(this@MrzSomethingWrongErrorFragment)
                    )
                )
            }
        }
    }
}
