/*
 * Shows the list of accepted documents for the two-proofs-of-residency step. An injected view-data
 * object is passed as the parameter of the shared accepted-documents view model. Creating the view
 * hooks up navigation, starts the status check and inflates a data-bound layout tied to the view's
 * lifecycle. The list itself is set up only in onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, and the binding getter throws outside that window.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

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

internal class RealIDTwoProofsOfResidencyAcceptedDocumentsFragment : Fragment(), AppAnalyticsInfo {

    private val acceptedDocumentsViewData: RealIDTwoProofsOfResidencyAcceptedDocumentsViewData by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Koin resolves this lazily on first access below, scoped to the fragment. The view data
        // is used only when the view model is first created.
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(acceptedDocumentsViewData) }
        viewModel.observeNavigation(this)
        viewModel.checkAcceptedDocumentsStatus(this)
        val binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(
            inflater,
            R.layout.fragment_real_id_proof,
            container,
            false
        ).apply {
            this.viewModel = viewModel
            // Lets bound observable data refresh the layout only while the fragment's view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
        }
        _binding = binding
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.requirements.apply {
            layoutManager = LinearLayoutManager(context)
            // A new adapter is attached on each view creation; items arrive through the data-bound
            // view model.
            adapter = RealIDAcceptedDocumentsAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Fixed label this screen reports through AppAnalyticsInfo.
     */
    override val name: String
        get() = "RealID Two Proofs of Residency Accepted Documents Fragment"

    private var _binding: FragmentRealIdProofBinding? = null
    private val binding: FragmentRealIdProofBinding
        get() = requireNotNull(_binding)
}
