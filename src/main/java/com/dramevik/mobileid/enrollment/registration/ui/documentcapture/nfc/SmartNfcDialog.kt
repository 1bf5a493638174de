/*
 * Shows a bottom sheet that the user cannot dismiss, with its layout data-bound to an
 * EnrollmentCallback view model. Koin builds that view model, with the hosting activity passed as
 * a parameter. All Koin lookups go through the container held by DependenciesStore.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.nfc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.R
import enrollment.EnrollmentCallback
import enrollment.SmartNfcBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class SmartNfcDialog : BottomSheetDialogFragment(), KoinComponent {

    /**
     * Overriding this sends every lookup from this component, including the viewModel delegate
     * below, to the container kept by DependenciesStore instead of Koin's global context.
     */
    override fun getKoin(): Koin {
        return DependenciesStore.getKoin()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SmartNfcBinding.inflate(inflater, container)
        binding.setViewModel(viewModelLazy.value)
        // With this false, a back press or a tap outside the sheet does not dismiss it.
        isCancelable = false
        return binding.root
    }

    /**
     * The view model is created on the first read of value in onCreateView. activity is read
     * inside the lambda, so the view model gets the activity the fragment is attached to at that
     * moment.
     */
    private val viewModelLazy: Lazy<EnrollmentCallback> = viewModel { parametersOf(activity) }
}
