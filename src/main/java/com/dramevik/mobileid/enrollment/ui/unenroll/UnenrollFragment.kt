/*
 * Shows the unenroll screen through data binding, backed by a Koin-provided UnenrollViewModel.
 * onCreateView first registers the fragment with the view model's navigation through
 * observeNavigation, then inflates the layout and hands the view model to it.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentUnenrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnenrollFragment : Fragment(), AppAnalyticsInfo {
    private val viewModel: UnenrollViewModel by viewModel()
    override val name = "Unenroll Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewModel.observeNavigation(this)

        val binding = DataBindingUtil.inflate<FragmentUnenrollBinding>(
            inflater,
            R.layout.fragment_unenroll,
            container,
            false
        )

        // Lets LiveData expressions in the layout update while this fragment's lifecycle is
        // active; without an owner, bound LiveData is not observed.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }
}
