/*
 * Connects a paging adapter of inbox item view models to a lifecycle owner. fetch collects paging
 * data from the items view model and submits it to the adapter. The listener added in initialize
 * clears the tracked items when a refresh starts. When loading ends, it initializes and observes
 * each item newly present in the snapshot. Item events either trigger another refresh or forward a
 * notification id to the caller. initialize registers listeners and should run before fetch.
 */
package com.dramevik.mobileid.ui.inbox.items

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel
import com.dramevik.mobileid.ui.inbox.item.ItemEvent
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel
import com.dramevik.mobileid.ui.inbox.status.isNew
import com.dramevik.mobileid.ui.inbox.type.FilterType
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InboxItemsController(
    private val lifecycleOwner: LifecycleOwner,
    private val itemsViewModel: InboxItemsViewModel,
    private val filterStatusViewModel: InboxFilterStatusViewModel,
    private val badgeViewModel: BadgeViewModel,
    private val requestEvent: RequestEvent
) {

    private val log by LoggerFactory("Inbox")

    private val paging = InboxItemsPagingAdapter()
    /**
     * View models already initialized and observed, kept so each snapshot item is set up once per
     * refresh and can be deinitialized later.
     */
    private var items = mutableListOf<InboxItemViewModel>()
    /**
     * Only the latest collection job is kept; fetch cancels the previous one before launching.
     */
    private var fetchJob: Job? = null
    /**
     * Views attach this ConcatAdapter, built from the paging adapter, rather than the paging
     * adapter itself.
     */
    val adapter: ConcatAdapter = paging.withLoadState

    fun initialize(
        showItemDetails: (notificationId: String) -> Unit,
        showError: () -> Unit
    ) {
        // Every call adds another listener, so repeated calls would repeat item setup.
        paging.addLoadStateListener { loadState ->
            val loadStateRefresh = loadState.refresh
            when (loadStateRefresh) {
                is LoadState.Loading -> {
                    log.d("paging: Refresh: LoadState.Loading")
                    itemsViewModel.loadingStarted()
                    // Clearing here means addItems afterwards treats every snapshot item as new.
                    removeAllItems()
                }
                is LoadState.NotLoading -> {
                    log.d("paging: Refresh: LoadState.NotLoading")
                    // Reports the loaded count, which is 0 when the refresh produced no items.
                    itemsViewModel.loadingFinished(paging.itemCount)
                    addItems(showItemDetails)
                }
                is LoadState.Error -> {
                    log.d("paging: Refresh: LoadState.Error")
                    // No items are added on error, so the tracked list stays empty after the
                    // Loading branch cleared it.
                    itemsViewModel.loadingFinished(paging.itemCount)
                    showError()
                }
            }
        }
    }

    fun deinitialize() {
        cancelFetch()
        removeAllItems()
    }

    fun getLoadStateRefresh(loadState: (loadState: LoadState) -> Unit) {
        // Adds a separate listener that passes on only the refresh state.
        paging.addLoadStateListener { cla ->
            loadState(cla.refresh)
        }
    }

    fun fetch(showLoading: Boolean = true) {
        log.d("fetch")
        if(showLoading) itemsViewModel.loadingStarted()
        cancelFetch()
        // collectLatest cancels an unfinished submitData when newer paging data arrives.
        fetchJob = lifecycleOwner.lifecycleScope.launch {
            itemsViewModel.items().collectLatest { pagingData ->
                paging.submitData(pagingData)
            }
        }
    }

    fun refresh() {
        log.d("refresh")
        // Causes the listener to see Loading and then NotLoading, which rebuilds the tracked
        // items.
        paging.refresh()
    }

    fun deleteItem(itemPosition: Int) = lifecycleOwner.lifecycleScope.launch {
        // The position must index the current paging snapshot; forceUpdate then lets the filter
        // status reflect the deletion.
        val notification = getItem(itemPosition).notification
        notification.delete()
        filterStatusViewModel.forceUpdate()
    }

    fun updateView() {
        paging.notifyDataSetChanged()
    }

    private fun removeAllItems() {
        log.d("items: removeAllItems")
        // Each item is deinitialized before being dropped, undoing initialize from addNewItems.
        items.forEach { it.deinitialize(lifecycleOwner) }
        items.clear()
    }

    private fun addItems(showItemDetails: (notificationId: String) -> Unit) {
        // Example: snapshot [A, B, C] with tracked [A] gives new items [B, C].
        val exceptItems = getItems().filterNot { items.contains(it) }
        // Counts unread items across the whole snapshot, not just the new ones.
        val unread = getItems().count { it.notification.isNew() }
        when (itemsViewModel.filterType) {
            FilterType.ALL -> {
                badgeViewModel.updateInboxBadge(BadgeData(Tab.INBOX, unread))
            }
            else -> {
                // No need to update Menu bar badges in other filter type
            }
        }

        addNewItems(exceptItems, showItemDetails)
    }

    private fun addNewItems(newItems: List<InboxItemViewModel>, showItemDetails: (notificationId: String) -> Unit) {
        val itemCount = newItems.count()
        log.d("items: addNewItems: $itemCount")

        // Reports the count even when it is zero.
        requestEvent.received(itemCount)
        newItems.forEach { item ->
            item.initialize(lifecycleOwner)
            item.itemEvent.observe(lifecycleOwner) { event ->
                handleItemEvents(item, event, showItemDetails)
            }
        }

        // Redraws and tracks only when something new arrived.
        if (itemCount > 0) {
            updateView()
            items.addAll(newItems)
        }
    }

    private fun getItems(): List<InboxItemViewModel> {
        // Covers only loaded items; placeholders are excluded.
        return paging.snapshot().items
    }

    private fun getItem(position: Int): InboxItemViewModel {
        return getItems()[position]
    }

    private fun cancelFetch() {
        fetchJob?.cancel()
    }

    private fun handleItemEvents(
        item: InboxItemViewModel,
        itemEvent: ItemEvent,
        showItemDetails: (notificationId: String) -> Unit
    ) {
        when (itemEvent) {
            is ItemEvent.ItemExpired -> {
                // Expiry refreshes the whole list, which deinitializes and re-adds every item.
                refresh()
            }
            is ItemEvent.ShowItemDetails -> {
                showItemDetails(item.notification.id)
            }
        }
    }
}
