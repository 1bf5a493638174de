/*
 * Shows the list of documents accepted as proof of legal presence. The fragment takes the injected
 * view data and builds the shared accepted-documents view model with it as a parameter. It then
 * ties that model's navigation to this fragment and starts its flow, and only after that inflates
 * the data-bound layout. onViewCreated gives the list a vertical layout manager and an adapter.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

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

class RealIDLegalPresenceAcceptedDocumentsFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Screen name required by AppAnalyticsInfo.
     */
    override val name: String = "RealID Legal Pressence Accepted Documents Fragment"

    private val acceptedDocumentsViewData: RealIDLegalPresenceAcceptedDocumentsViewData by inject()
    private var _binding: FragmentRealIdProofBinding? = null
    /**
     * Throws if used before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Koin passes the injected view data to the view model through parametersOf.
        val realIDLegalPresenceAcceptedDocumentsViewModel: RealIDAcceptedDocumentsViewModel by viewModel {
            parametersOf(
                acceptedDocumentsViewData
            )
        }

        realIDLegalPresenceAcceptedDocumentsViewModel.observeNavigation(this)

        // Called before the layout is inflated and given this fragment.
        realIDLegalPresenceAcceptedDocumentsViewModel.startFlow(this)

        val fragmentBinding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(
            inflater, R.layout.fragment_real_id_proof, container, false
        ).also {
            it.viewModel = realIDLegalPresenceAcceptedDocumentsViewModel
            // Uses the view's lifecycle so the bound LiveData stops updating when the view is
            // destroyed, not the fragment.
            it.lifecycleOwner = viewLifecycleOwner
        }

        _binding = fragmentBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.requirements) {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is created every time the view is recreated.
            adapter = RealIDAcceptedDocumentsAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
