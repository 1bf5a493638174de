/*
 * Shows the consent screen for an ISO18013-5 request: it builds a request view model and an
 * attributes view model from the navigation arguments and shared view models, then binds both to
 * the layout. Both must exist before the layout is inflated, because the binding receives them in
 * onCreateView. Once the view exists, transfer events from the request view model go to the shared
 * transfer view model, and the session's last request is loaded into the attributes list.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseAdapter
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.shareid.iso.ui.transfer.IsoTransferViewModel
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoRequestBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * [Fragment] to showcase the consent UI for the ISO18013-5 protocol
 */
class IsoRequestFragment : Fragment(), AppAnalyticsInfo {

    /**
     * Name reported to analytics through AppAnalyticsInfo.
     */
    override val name = "ISO Request Fragment"

    /**
     * Shared view models are scoped to the host activity, so other fragments of the flow see the
     * same instances.
     */
    private val shareIdViewModel by sharedViewModel<ShareIdViewModel>()
    private val isoSessionViewModel by sharedViewModel<IsoSessionViewModel>()
    /**
     * Resolving this lazy delegate first resolves isoSessionViewModel, which Koin receives as a
     * positional parameter.
     */
    private val isoTransferViewModel by sharedViewModel<IsoTransferViewModel> { parametersOf(isoSessionViewModel) }

    /**
     * Assigned in onCreateView, so reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isoRequestViewModel: IsoRequestViewModel
    lateinit var attributesViewModel: AttributesResponseViewModel

    private var _binding: FragmentIsoRequestBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read outside the window
     * from onCreateView to onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navArgs by navArgs<IsoRequestFragmentArgs>()

        // Koin parameters are positional, so this order must match the view model's definition.
        isoRequestViewModel =
            getViewModel { parametersOf(isoSessionViewModel, shareIdViewModel.privacyContextType, navArgs.documentType, navArgs.jurisdictionId) }
        isoSessionViewModel.observeNavigation(this@IsoRequestFragment)
        isoRequestViewModel.observeNavigation(this@IsoRequestFragment)

        attributesViewModel =
            getViewModel { parametersOf(shareIdViewModel.privacyContextType, navArgs.documentType, navArgs.jurisdictionId) }

        attributesViewModel.observeNavigation(this@IsoRequestFragment)

        // Setting lifecycleOwner lets LiveData expressions in the layout refresh the views.
        val binding = DataBindingUtil.inflate<FragmentIsoRequestBinding>(inflater, R.layout.fragment_iso_request, container, false)
            .apply {
                this.lifecycleOwner = this@IsoRequestFragment
                this.isoRequestViewModel = this@IsoRequestFragment.isoRequestViewModel
                this.attributesViewModel = this@IsoRequestFragment.attributesViewModel
            }
            .also {
                _binding = it
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment survives.
        isoRequestViewModel.transfer.observe(viewLifecycleOwner, EventObserver { isoTransferViewModel.setTransfer(it) })

        // Set title
        updateActionBarTitle(
            requireView(),
            resources.getString(R.string.mid_wl_share_id_request_title),
            true,
            showActionBar = true
        )

        // Called after the binding is assigned, since it reads the RecyclerView from it.
        showRequestedItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not retained. The view
        // models are kept.
        _binding = null
    }

    private fun showRequestedItems() {
        // The list gets a vertical layout and a new adapter each time the view is created.
        binding.attributes.let { v ->
            v.layoutManager = LinearLayoutManager(v.context)
            v.adapter = AttributesResponseAdapter()
        }
        // The attributes are taken from the session's last request, not from the navigation
        // arguments.
        attributesViewModel.load(isoSessionViewModel.lastRequest)
    }
}
