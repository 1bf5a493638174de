/*
 * Shows the review screen: it inflates a data-bound layout tied to a Koin-provided view model,
 * sets up a vertical list of Review items, and reloads the reviews on every resume. Navigation
 * events from the view model are observed from onCreate, before any view exists. The binding lives
 * only from onCreateView to onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.review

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdReviewBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDReviewFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "RealID Review Fragment"

    private val viewModel: RealIDReviewViewModel by viewModel()
    private var _binding: FragmentRealIdReviewBinding? = null
    /**
     * Throws if read outside the view's lifetime, such as before onCreateView or after
     * onDestroyView.
     */
    private val binding
        get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeNavigation(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_real_id_review, container, false)

        binding.viewModel = viewModel
        // Using the view's lifecycle makes the layout's bindings stop updating once the view is
        // destroyed, even while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reviews.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RealIDItemsAdapter<Review>(R.layout.reviews_item)
        }
        // Each emission of reviewsList calls observeReviews with this fragment, and the emitted
        // value itself is not used here.
        viewModel.reviewsList.observe(viewLifecycleOwner) {
            viewModel.observeReviews(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from another screen refreshes the list.
        viewModel.loadReviews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // is kept.
        _binding = null
    }

}
