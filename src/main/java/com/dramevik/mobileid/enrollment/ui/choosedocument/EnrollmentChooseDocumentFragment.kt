/*
 * Shows the document choice screen as two vertical lists of card buttons, one for available and
 * one for disabled enrollment options. onCreateView subscribes this fragment to the view model's
 * navigation and writes the header into the activity's action bar title for accessibility. It then
 * inflates a data-bound layout that receives the view model and lifecycle owner. onViewCreated
 * gives each list a linear layout manager and an adapter using the same item layout. The binding
 * is valid only from onCreateView until onDestroyView.
 */
package com.dramevik.mobileid.enrollment.ui.choosedocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel
import com.dramevik.mobileid.ui.ItemsAdapter
import com.dramevik.mobileid.ui.setAndFocusForAccessibility
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentChooseDocumentTypeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentChooseDocumentFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "Enrollment Choose Document Fragment"

    private val enrollmentChooseDocumentViewModel: EnrollmentChooseDocumentViewModel by viewModel()
    private var _binding: FragmentChooseDocumentTypeBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when the binding is read before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enrollmentChooseDocumentViewModel.observeNavigation(lifecycleOwner = this)
        // Safe calls: if the fragment has no activity or the activity has no such view, no title
        // is set and nothing fails.
        activity?.findViewById<MaterialTextView>(R.id.options_action_bar_title)
            ?.setAndFocusForAccessibility(getString(R.string.mid_wl_wallet_choose_document_header))
        _binding = FragmentChooseDocumentTypeBinding.inflate(inflater, container, false).apply {
            // A lifecycle owner lets observable data bound in the layout update the views.
            lifecycleOwner = this@EnrollmentChooseDocumentFragment
            viewModel = enrollmentChooseDocumentViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.chooseDocumentAvailableEnrollmentOptions) {
            layoutManager = LinearLayoutManager(this@EnrollmentChooseDocumentFragment.requireContext())
            // The adapter is created with only an item layout; this code adds no items to it.
            adapter = ItemsAdapter<CardViewButtonModel>(R.layout.card_view_vertical_button_item)
        }

        with(binding.chooseDocumentDisabledEnrollmentOptions) {
            layoutManager = LinearLayoutManager(this@EnrollmentChooseDocumentFragment.requireContext())
            adapter = ItemsAdapter<CardViewButtonModel>(R.layout.card_view_vertical_button_item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so they can be released while the fragment itself lives on.
        // Any later read of binding throws.
        _binding = null
    }
}
