/*
 * Shows the screen that lists the documents accepted as proof of a name change. onCreateView gets
 * a view model from Koin, passing it the injected view data, and wires up its navigation and flow
 * before it inflates the data-bound layout. onViewCreated then gives the requirements list a
 * vertical layout manager and its adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDNameChangeAcceptedDocumentsFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "RealID Name Change Accepted Documents Fragment"

    private val acceptedDocumentsViewData: RealIDNameChangeAcceptedDocumentsViewData by inject()

    private var _binding: FragmentRealIdProofBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException, so reading binding before onCreateView or
     * after onDestroyView fails at once rather than touching a stale view.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Koin builds the view model with the injected view data as its parameter, so this
        // screen's title, subtitle and document buttons come from
        // RealIDNameChangeAcceptedDocumentsViewData.
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel {
            parametersOf(acceptedDocumentsViewData)
        }
        // Navigation observation and startFlow run before the layout is inflated, so they do not
        // depend on the binding.
        viewModel.observeNavigation(this)
        viewModel.startFlow(this)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_id_proof, container, false)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner rather than the fragment means bound LiveData stops updating
        // once the view is destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.requirements.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RealIDAcceptedDocumentsAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the destroyed view hierarchy be collected while the
        // fragment stays in the back stack.
        _binding = null
    }
}
