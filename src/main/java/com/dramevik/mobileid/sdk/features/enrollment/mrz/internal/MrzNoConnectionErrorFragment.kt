/*
 * Shows the MRZ enrollment no-connection error as a Compose screen and replaces system back
 * handling with a cancel confirmation. onCreateView first registers a back callback tied to the
 * view lifecycle, then returns a ComposeView that renders NoConnectionIcaoError from getErrorData.
 * The back, tutorial and cancel actions are separate objects, and each one receives this fragment.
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
import com.dramevik.mobileid.sdk.features.enrollment.mrz.MrzNoConnectionBackHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.NoConnectionIcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.NoInternetIcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class MrzNoConnectionErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily from the SDK container on first read, not when the fragment is constructed.
     */
    val mrzProcessHandler: MrzProcessHandler by inject()

    // Dependencies come from the SDK's own Koin container.
    override fun getKoin(): Koin = DependenciesStore.koin

    /**
     * Runs inside the composition, so every recomposition builds new action objects bound to this
     * fragment.
     */
    private fun getErrorData(): NoInternetIcaoErrorData {
        return NoInternetIcaoErrorData(
            toolbarAction = MrzNoConnectionBackHandler(this),
            buttonAction = MrzNoConnectionNavigateToTutorial(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Owned by viewLifecycleOwner, so the callback is removed with the view, and a recreated
        // view registers a new one without stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                EnrollmentCancelDialog(
                    requireContext(),
                    onCancel = MrzNoConnectionCancel(this@MrzNoConnectionErrorFragment)
                ).create().show()
            }
        )

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoConnectionIcaoError(
                    errorData = getErrorData()
                )
            }
        }
    }
}
