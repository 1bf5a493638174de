/*
 * Shows the AMIS documents screen on top of NotificationDocumentFragment. Once the view exists, it
 * reads the stored STATUS_TYC_KEY integer to decide whether to stay or have the view model move to
 * the disabled documents screen. Navigation observation is attached in onCreateView, before
 * onViewCreated runs configureUI. The action bar title is set again on every resume.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.zalnenix.sdk.view.NotificationDocumentFragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.AMISDocumentsViewModel
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AMISDocumentFragment() : NotificationDocumentFragment() {

    private val amisDocuViewModel: AMISDocumentsViewModel by viewModel()
    private val sharedPref: PreferencesManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attached here so it is already in place when onViewCreated asks the view model to
        // navigate.
        amisDocuViewModel.observeNavigation(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any stored value other than 200, for example 201, 202 or 0, sends the user to the
        // disabled documents screen.
        configureUI(sharedPref.getInt("STATUS_TYC_KEY"))


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so the title is set again whenever the fragment
        // returns to the foreground.
        updateActionBarTitle(requireView(), resources.getString(R.string.tab_header_documents_amis))
    }

    // Only status 200 keeps this view; every other status shows the disabled documents view
    private fun configureUI(config: Int) {
        when (config) {
            200 -> {
            }
            201 -> {
                amisDocuViewModel.navigateToDisabledAmisDocuments()
            }
            202 -> {
                amisDocuViewModel.navigateToDisabledAmisDocuments()

            }
            else -> {
                amisDocuViewModel.navigateToDisabledAmisDocuments()
            }
        }
    }
}
