/*
 * Shows a filtered, paged list of inbox items and leaves the list logic to InboxItemsController;
 * this class wires views, view models and navigation. onCreateView reads the filter type from the
 * arguments, builds the items view model from it and from the shared filter status as a flow, then
 * creates the controller and binding. onViewCreated attaches the adapter and swipe helper,
 * initializes the controller with detail and error callbacks, and starts refetching on each filter
 * status change. Swiping asks before deleting, pulling down refetches, and coming back from item
 * details forces a filter status update.
 */
package com.dramevik.mobileid.ui.inbox.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.item.InboxRemoveItemDialog
import com.dramevik.mobileid.ui.inbox.item.SwipeToDeleteCallback
import com.dramevik.mobileid.ui.inbox.item.SwipeUIDecorator
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel
import com.dramevik.mobileid.ui.inbox.type.FilterType
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentInboxItemsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemsFragment : Fragment(), AppAnalyticsInfo {

    private val log: Logger by LoggerFactory("Inbox")

    /**
     * Built when the fragment is constructed, from Koin-resolved Settings and Analytics, and
     * handed to the controller.
     */
    private val requestEvent = RequestEvent(
        get<Settings>(),
        get<Analytics>()
    )

    private var _binding: FragmentInboxItemsBinding? = null
    /**
     * Throws while _binding is null, which is before onCreateView and after onDestroyView, so only
     * use it while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Shared with the host, so every fragment reading it sees the same filter status.
     */
    private val filterStatusViewModel by sharedStateViewModel<InboxFilterStatusViewModel>()
    private val badgeViewModel by sharedViewModel<BadgeViewModel>()
    /**
     * Both are set in onCreateView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemsViewModel: InboxItemsViewModel
    lateinit var itemsController: InboxItemsController

    override val name: String = "Inbox Items Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Missing arguments, or a value that is not a FilterType, fall back to FilterType.DEFAULT.
        val filterType = arguments?.getSerializable(FILTER_TYPE) as? FilterType
            ?: FilterType.DEFAULT

        itemsViewModel = getViewModel {
            // The filter status goes in as a flow, so the view model can follow filter changes
            // itself.
            parametersOf(filterType, filterStatusViewModel.filterStatus.asFlow())
        }

        itemsController = InboxItemsController(
            this,
            itemsViewModel,
            filterStatusViewModel,
            badgeViewModel,
            requestEvent
        )

        with(DataBindingUtil.inflate<FragmentInboxItemsBinding>(
            inflater,
            R.layout.fragment_inbox_items,
            container,
            false
        )) {
            // Tying the binding to the view lifecycle stops its LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            itemsViewModel = this@InboxItemsFragment.itemsViewModel
            filterStatusViewModel = this@InboxItemsFragment.filterStatusViewModel
            _binding = this
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.inboxItems) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsController.adapter

            // helper is lazy and lives as long as the fragment, so a recreated view attaches the
            // same ItemTouchHelper to the new RecyclerView.
            helper.attachToRecyclerView(this)
        }

        // initAdapter runs before initFilterStatus, so the callbacks are in place before the first
        // fetch triggered by the filter status.
        initAdapter()
        initFilterStatus()
        initSwipeToRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The controller is deinitialized before the binding is dropped.
        itemsController.deinitialize()
        _binding = null
    }

    /**
     * A swiped row opens a confirm dialog: confirming deletes the item at that adapter position,
     * and cancelling calls updateView instead.
     */
    private val helper by lazy {
        ItemTouchHelper(
            SwipeToDeleteCallback(SwipeUIDecorator(requireContext())) { position ->
                InboxRemoveItemDialog(
                    requireContext(),
                    { itemsController.deleteItem(position) },
                    { itemsController.updateView() }
                ).create().show()
            }
        )
    }

    private fun initAdapter() {
        itemsController.initialize(
            ::showItemDetails,
            ::showError
        )
    }

    private fun initFilterStatus() {

        viewLifecycleOwner.lifecycleScope.launch {
            filterStatusViewModel.filterStatus.asFlow()
                .collectLatest {
                    log.d("filterStatus: $it")
                    itemsController.fetch()
                }
        }
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh passes false to fetch, unlike the filter-driven fetch.
            itemsController.fetch(false)
        }

        itemsController.getLoadStateRefresh {
            // Only LoadState.NotLoading stops the spinner; Loading and Error states leave it as it
            // is.
            if (it is LoadState.NotLoading) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires it
     * to be registered before the fragment is created.
     */
    private val itemDetailsActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        log.d("itemDetailsActivityResult: result: $result")
        // The result is only logged; any return, including a cancel, forces an update of the
        // shared filter status.
        filterStatusViewModel.forceUpdate()
    }

    private fun showItemDetails(id: String) {
        log.d("showItemDetails: $id")

        val intent = InboxItemDetailsActivity.createIntent(requireContext(), id)
        itemDetailsActivityResult.launch(intent)
    }

    private fun showError() {
        // Opens the error screen with a fixed code and the inbox error title and message.
        ErrorInfoActivity.show(
            requireContext(),
            60641,
            getString(R.string.mid_wl_inbox_error_title),
            getString(R.string.mid_wl_inbox_error_message)
        )
    }

    companion object {
        const val FILTER_TYPE = "filterType"

        /**
         * The filter type is stored as a serializable argument under FILTER_TYPE; onCreateView
         * reads it back, and arguments survive fragment re-creation.
         */
        fun newInstance(filterType: FilterType): InboxItemsFragment {
            val args = Bundle().apply {
                putSerializable(FILTER_TYPE, filterType)
            }

            return InboxItemsFragment().apply {
                arguments = args
            }
        }
    }
}
