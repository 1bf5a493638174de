/*
 * Shows the failed-capture NFC error page as Compose content inside a Fragment. Dependencies are
 * looked up lazily from Koin backed by DependenciesStore. The errorCode navigation argument is
 * shown as a reference line. The page's actions each receive this fragment, and a system back
 * press cancels the whole enrollment.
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

import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.FailedCaptureBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.FailedCaptureCancelAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.FailedCaptureOpenWebLinkAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData

import kotlin.LazyThreadSafetyMode

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

internal class NfcFailedCaptureErrorFragment : Fragment(), KoinComponent {

    /**
     * Resolved on first access rather than at construction, and SYNCHRONIZED makes concurrent
     * first accesses share one lookup.
     */
    internal val nfcProcessHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<NfcProcessHandler>() }
    internal val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Settings>() }
    internal val androidNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Navigator> { parametersOf(requireActivity()) }
    }

    /**
     * Because this fragment is a KoinComponent, getKoin uses this instance's root scope, so
     * every lazy lookup above resolves from DependenciesStore.koin.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // again when the view is recreated. Back never just pops this page; it cancels enrollment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nfcProcessHandler.onEnrollmentCancel()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { IcaoError(getErrorData()) }
        }
    }

    private fun getErrorData(): IcaoErrorData {
        // Read from the fragment's arguments on access, so a missing or null errorCode throws
        // IllegalArgumentException here through fromBundle.
        val args: NfcFailedCaptureErrorFragmentArgs by navArgs()

        return IcaoErrorData(
            title = getString(R.string.mid_sdk_nfc_error_title),
            image = R.drawable.ic_sad_guy,
            header = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_header),
            headerColor = R.color.mid_sdk_black_90,
            description = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_description),
            buttonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_get_support),
            errorText = getString(R.string.mid_sdk_nfc_reference_error, args.errorCode),
            buttonAction = FailedCaptureOpenWebLinkAction(this),
            toolbarAction = FailedCaptureBackAction(this),
            secondaryButtonText = getString(R.string.mid_sdk_icao_nfc_error_failed_capture_restart),
            secondaryButtonAction = FailedCaptureCancelAction(this),
        )
    }

}
