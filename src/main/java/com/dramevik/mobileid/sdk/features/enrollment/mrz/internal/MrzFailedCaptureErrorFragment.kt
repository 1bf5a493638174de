/*
 * Shows the failed MRZ capture screen as a Compose page hosted in a fragment, with dependencies
 * resolved from the Koin instance that DependenciesStore returns. onCreateView first registers a
 * system back callback that cancels enrollment through the process handler, then returns a
 * ComposeView that renders IcaoError. The page content comes from errorData, which reads the error
 * code from the navigation arguments. It also hands this fragment to the support, back and restart
 * action objects.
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
import androidx.navigation.fragment.navArgs

import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.MrzFailedBackHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.MrzFailedCancelHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.OpenWebHelpAction
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData

import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

internal class MrzFailedCaptureErrorFragment : Fragment(), KoinComponent {

    internal val mrzProcessHandler by inject<MrzProcessHandler>()
    internal val settings by inject<Settings>()
    /**
     * Resolved lazily, so requireActivity runs only on first access and throws if the fragment is
     * not attached at that moment.
     */
    internal val androidNavigator: Navigator by inject { parametersOf(requireActivity()) }

    /**
     * Koin lookups made by this component, including the inject delegates above, go to this
     * instance.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            // System back cancels the whole enrollment instead of popping the screen. The callback
            // is bound to the view lifecycle, so it is removed with the view and registered again
            // for each new view.
            mrzProcessHandler.onEnrollmentCancel()
        }
        // Screen
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IcaoError(errorData = errorData)
            }
        }
    }

    /**
     * Built anew on every read, with no caching; the composition reads it once when the content is
     * set.
     */
    private val errorData: IcaoErrorData
        get() {
            // navArgs reads the fragment's arguments bundle, which must contain errorCode. That
            // code is formatted into the reference text shown on the page.
            val args: MrzFailedCaptureErrorFragmentArgs by navArgs()
            return IcaoErrorData(
                title = getString(R.string.mid_sdk_mrz_error_title),
                image = R.drawable.ic_sad_guy,
                header = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_header),
                headerColor = R.color.mid_sdk_black_90,
                description = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_description),
                buttonText = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_get_support),
                errorText = getString(R.string.mid_sdk_mrz_reference_error, args.errorCode),
                buttonAction = OpenWebHelpAction(fragment = this),
                toolbarAction = MrzFailedBackHandler(fragment = this),
                secondaryButtonText = getString(R.string.mid_sdk_icao_mrz_error_failed_capture_restart),
                secondaryButtonAction = MrzFailedCancelHandler(fragment = this),
            )
        }
}
