/*
 * Shows the accepted-documents screen. The injected screen data is passed into a Koin view model.
 * That view model is hooked to this fragment's navigation and started, and then the data-bound
 * layout is inflated with it. The requirements list then gets a vertical linear layout and an
 * empty adapter, and the binding exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RealIDAcceptedDocumentsFragment : Fragment(), AppAnalyticsInfo {
    override val name = "RealID Accepted Documents Fragment"

    /**
     * The identity-flow implementation is injected and becomes the view model's construction
     * parameter.
     */
    private val viewData by inject<RealIDIdentityAcceptedDocumentsData>()

    private var _binding: FragmentRealIdProofBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(viewData) }
        (viewModel as Navigator).observeNavigation(this)
        viewModel.startFlow(this)
        _binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(
            inflater,
            R.layout.fragment_real_id_proof,
            container,
            false
        ).apply {
            this.viewModel = viewModel
            // Observable data in the layout follows the view's lifecycle rather than the
            // fragment's, so its updates stop once the view is torn down.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            requirements.run {
                layoutManager = LinearLayoutManager(context)
                adapter = RealIDAcceptedDocumentsAdapter()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself may live on.
        _binding = null
    }
}
