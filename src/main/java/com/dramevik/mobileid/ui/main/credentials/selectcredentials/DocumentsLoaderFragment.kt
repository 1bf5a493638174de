/*
 * Hosts a screen that, once started, asks its view model to choose where to go next based on how
 * many credentials there are. Navigation events from the view model are observed from view
 * creation, and the layout is data-bound to the same view model. The routing decision runs in a
 * lifecycle-scoped coroutine each time the fragment starts.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentDocumentsLoadersBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsLoaderFragment : Fragment(),
    AppAnalyticsInfo {

    private val documentsLoaderViewModel: DocumentsLoaderViewModel by viewModel()

    override val name: String = "Documents Loader Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here so navigation requests from the view model are handled by this fragment;
        // it runs again whenever the view is recreated.
        documentsLoaderViewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentDocumentsLoadersBinding>(
            inflater,
            R.layout.fragment_documents_loaders,
            container,
            false
        )

        binding.apply {
            // Without a lifecycle owner, data binding cannot observe LiveData fields, so the
            // layout would not refresh when the view model changes them.
            lifecycleOwner = this@DocumentsLoaderFragment
            viewModel = documentsLoaderViewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the decision is repeated each time;
        // lifecycleScope cancels the coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            documentsLoaderViewModel.navigateToScreenBasedOnCredentialsSize()
        }
    }
}
