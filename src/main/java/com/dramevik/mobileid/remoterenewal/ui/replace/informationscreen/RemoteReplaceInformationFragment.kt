/*
 * Displays the information screen that starts the replace flow by inflating its data-bound layout.
 * It exposes the Koin-provided view model to the layout, so the layout can trigger readyToRenew or
 * needHelp, and it observes navigation through this fragment.
 */
package com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteReplaceInformationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoteReplaceInformationFragment : Fragment(), AppAnalyticsInfo {

    override val name: String
        get() = "Replace ID Information Fragment"

    /**
     * Resolved lazily on first access, so Koin must be able to supply Settings by then.
     */
    private val viewModel: RemoteReplaceInformationViewModel by viewModel()

    /**
     * savedInstanceState is never read, and the annotation silences that warning.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered before inflation, so commands from layout callbacks can reach this fragment.
        viewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentRemoteReplaceInformationBinding>(
            inflater,
            R.layout.fragment_remote_replace_information,
            container,
            false
        )
        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
