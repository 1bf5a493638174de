package com.dramevik.mobileid.ui.pinupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortavan.eid.databinding.FragmentPinSuccessUpdateBinding
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.NavigationViewModel
import com.dramevik.mobileid.core.navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The PIN update's success screen (toPinUpdateSuccessFragment, once the new PIN is stored): its button ends the
 * update flow through the NavigationViewModel that NavigationModule makes.
 */
class PinUpdateSuccessFragment : Fragment() {

    private val navigationViewModel: NavigationViewModel by viewModel { parametersOf(NavigationCommand.FinishFlow) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPinSuccessUpdateBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = navigationViewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.observeNavigation(this)
    }
}
