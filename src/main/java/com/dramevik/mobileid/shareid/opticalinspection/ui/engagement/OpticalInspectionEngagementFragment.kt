/*
 * Runs the optical inspection engagement screen on top of the shared ISO engagement base. The
 * layout binds to the inherited engagement view model. The engagement task starts with this
 * screen's own view model once loading turns off, and that view model's finish command ends the
 * interaction through the inherited one.
 */
package com.dramevik.mobileid.shareid.opticalinspection.ui.engagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentOpticalInspectionEngagementBinding
import common.android.ui.lifecycle.dependencies.registerDependencies
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for Optical Inspection engagement screen.
 */
@Keep
class OpticalInspectionEngagementFragment : IsoEngagementFragment() {

    /**
     * Provided by Koin and scoped to this fragment; it is passed into engagementTask and watched
     * for finishCommand.
     */
    private val viewModel: OpticalInspectionEngagementViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties both view models to this fragment's lifecycle.
        engagementController.registerDependencies(this)
        engagementViewModel.registerDependencies(this)

        val binding: FragmentOpticalInspectionEngagementBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_optical_inspection_engagement, container, false)

        // Needed so that LiveData expressions bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.controller = engagementViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every false emission launches its own engagementTask run; true emissions do nothing.
        engagementViewModel.showLoading().observe(viewLifecycleOwner, { loading ->
            if (!loading) {
                // Runs in the view's lifecycle scope, so the task stops when the view is destroyed
                // and starts again on the rebuilt view.
                viewLifecycleOwner.lifecycleScope.launch {
                    engagementTask(viewModel)
                }
            }
        })

        // The emitted value is ignored; any emission ends the interaction.
        viewModel.finishCommand.observe(viewLifecycleOwner, Observer {
            engagementViewModel.finishInteraction()
        })
    }
}
