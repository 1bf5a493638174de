/*
 * Hosts the enrollment "more" menu. It inflates the data-bound layout with the view model, fills
 * the RecyclerView with an EnrollmentMenuAdapter, and acts on commands the view model emits.
 * Navigation from the view model is observed in onCreateView, and the command observer is tied to
 * the view lifecycle in onViewCreated, after the binding exists. A command either opens a feedback
 * dialog or starts developer settings in welcome mode. The binding is held only from onCreateView
 * until onDestroyView.
 */
package com.dramevik.mobileid.ui.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.contact.EmailFeedback
import com.dramevik.mobileid.common.contact.FeedbackDialogBuilder
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.Logcat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentEnrollmentMenuBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentMenuFragment : Fragment(), AppAnalyticsInfo, Navigator by DefaultNavigator() {

    /**
     * This label identifies the screen through AppAnalyticsInfo.
     */
    override val name = "Enrollment More Menu Fragment"

    private var _binding: FragmentEnrollmentMenuBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private val logcat: Logcat by inject()
    private val emailFeedback: EmailFeedback by inject()
    private val enrollmentMenuViewModel: EnrollmentMenuViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        enrollmentMenuViewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentEnrollmentMenuBinding>(inflater, R.layout.fragment_enrollment_menu, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = enrollmentMenuViewModel
        _binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMoreRecyclerView()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the destroyed view hierarchy is not kept while the
        // fragment instance lives on, for example on the back stack.
        _binding = null
    }

    private fun setupMoreRecyclerView() {
        with(binding.enrollmentRvMore) {
            layoutManager = LinearLayoutManager(context)
            adapter = EnrollmentMenuAdapter(enrollmentMenuViewModel)
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        enrollmentMenuViewModel.moreItemEmitter.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is EnrollmentMenuViewModel.MoreItemCommand.FeedbackDialog -> showFeedbackDialog()
                is EnrollmentMenuViewModel.MoreItemCommand.DeveloperSettings -> showDeveloperSettings()
            }
        })
    }

    private fun showFeedbackDialog() {
        FeedbackDialogBuilder(requireContext(), logcat, emailFeedback).create().show()
    }

    private fun showDeveloperSettings() {
        DeveloperProvider(requireContext()).startSettings(DeveloperProvider.Mode.WELCOME)
    }
}
