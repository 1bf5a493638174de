package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.AMISDocumentsViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentDisabledAmisDocumentsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Fragment shown in place of the documents list; depending on the stored terms and conditions status
// it shows an info message or navigates on to the documents
class DisabledDocumentFragment : Fragment(), AppAnalyticsInfo {

    private val sharedPref: PreferencesManager by inject()
    private val amisDocuViewModel: AMISDocumentsViewModel by viewModel()

    // HELPER FOR IMPLEMENTING VIEW BINDING
    private var _binding: FragmentDisabledAmisDocumentsBinding? = null
    /**
     * Throws once _binding is null, so binding may be used only between onCreateView assigning it
     * and the view being released.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var infoMsg: TextView

    final override val name = "Documents Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The status is read once per view creation, so a change made while this view exists shows
        // only after the view is recreated.
        val mode = sharedPref.getInt("STATUS_TYC_KEY") // get the term and condition status

        // inflate the layout using the binding library
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disabled_amis_documents, container, false)

        // set the lifecycleOwner so data bindings & live data can work and observe LiveData updates in XML
        binding.lifecycleOwner = viewLifecycleOwner

        // observe the navigation events of the viewModel
        amisDocuViewModel.observeNavigation(this)

        // reference TextView from the binding object
        infoMsg = binding.errorMessage

        // pass the status of T&C agreement
        configureUI(mode)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Throws if called without a view, which onResume does not meet because onCreateView
        // always returns one.
        val view = requireView()
        updateActionBarTitle(view, resources.getString(R.string.tab_header_documents_amis))
    }

    // Shows the message matching the T&C status, or moves on to the documents when they were agreed
    private fun configureUI(mode: Int) {
        // Any value other than 0, 200 and 201 falls through to the postpone message, so 202 and
        // unknown codes look the same.
        when (mode) {
            0 -> infoMsg.text = getString(R.string.disabled_tyc_info)
            // On 200 no text is set; the view model emits a navigation event that the observer
            // registered in onCreateView handles.
            200 -> amisDocuViewModel.navigateToAmisDocuments()
            201 -> infoMsg.text = getString(R.string.disabled_fragment_decline_info)
            202 -> infoMsg.text = getString(R.string.disabled_fragment_postpone_info)
            else -> infoMsg.text = getString(R.string.disabled_fragment_postpone_info)
        }
    }
}
