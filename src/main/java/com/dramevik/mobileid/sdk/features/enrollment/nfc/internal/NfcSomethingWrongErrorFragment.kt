/*
 * Shows the NFC "something wrong" error page as Compose content inside a Fragment and intercepts
 * back presses to offer cancellation. onCreateView registers the back callback and returns a
 * ComposeView that renders, through IcaoError(), the IcaoErrorData built by getErrorData. Koin
 * dependencies come from the instance held by DependenciesStore.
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
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.SomethingWrongBackAction
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoError
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page.IcaoErrorData
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NfcSomethingWrongErrorFragment : Fragment(), KoinComponent {
    internal val nfcProcessHandler: NfcProcessHandler by inject()

    override fun getKoin(): Koin { return DependenciesStore.koin }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // a recreated view adds a fresh one instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            EnrollmentCancelDialog(context=requireContext(), onCancel=SomethingWrongCancelAction(somethingWrongFragment=this@NfcSomethingWrongErrorFragment)).create().show()
        }
        // The composition is disposed with the view tree's lifecycle. getErrorData runs inside
        // setContent, so its strings are resolved when the content composes.
        return ComposeView(context=requireContext()).apply { setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed); setContent { IcaoError(this@NfcSomethingWrongErrorFragment.getErrorData()) } }
    }

    private fun getErrorData(): IcaoErrorData {
        // The navigation args are resolved lazily, only when the tutorial navigation needs them
        val args = NavArgsLazy(navArgsClass=NfcSomethingWrongErrorFragmentArgs::class, argumentProducer={ arguments ?: throw IllegalStateException("Fragment $this has null arguments") })
        // All text comes from string resources. Try-again goes through
        // SomethingWrongTutorialNavigation with the lazy args, and back goes through
        // SomethingWrongBackAction, both given this fragment.
        return IcaoErrorData(title=getString(R.string.mid_sdk_nfc_error_title), image=R.drawable.ic_error, header=getString(R.string.mid_sdk_icao_nfc_error_something_wrong_header), description=getString(R.string.mid_sdk_icao_nfc_error_something_wrong_description), buttonText=getString(R.string.mid_sdk_nfc_error_try_again), buttonAction=SomethingWrongTutorialNavigation(somethingWrongFragment=this, argsLazy=args), toolbarAction=SomethingWrongBackAction(fragment=this), )
    }
}
