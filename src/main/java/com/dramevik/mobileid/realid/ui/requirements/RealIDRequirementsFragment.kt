/*
 * Shows the requirements screen: it binds the Koin view model to the layout, puts the requirements
 * into a RecyclerView, refreshes the data on every resume and asks the host activity to check for
 * expiry.
 */
package com.dramevik.mobileid.realid.ui.requirements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RealIDRequirementsFragment : Fragment(), AppAnalyticsInfo {

    private val viewModel: RealIDRequirementsViewModel by viewModel()

    private var _binding: FragmentRealIdRequirementsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = requireNotNull(_binding)

    override val name = "RealID Requirements Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Navigation observation is set up before the layout is inflated and bound.
        viewModel.observeNavigation(this)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_id_requirements, container, false)

        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.requirements.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter uses one item layout for every Requirement row.
            adapter = RealIDItemsAdapter<Requirement>(R.layout.requirements_item)
        }
        // The emitted list is not read here; each emission only passes the fragment to
        // observeRequirements, scoped to the view's lifecycle.
        viewModel.requirementsList.observe(viewLifecycleOwner) {
            viewModel.observeRequirements(this)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so the list is
        // reloaded each time.
        viewModel.loadRequirements()
        (requireActivity() as RealIDExpiration).displayExpirationDialogIfExpired()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view.
        _binding = null
    }
}
