/*
 * Holds the inbox list state for one filter type and builds the paged item stream for it. The
 * Pager's source lambda reads the filterStatus field each time Paging creates a new source, and
 * init starts collecting filterStatusFlow in viewModelScope to keep that field current. A status
 * change therefore takes effect only on the next refresh or invalidation. The UI reports load
 * progress through loadingStarted and loadingFinished, which drive the isLoading and isEmpty
 * LiveData.
 */
package com.dramevik.mobileid.ui.inbox.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.datasource.ItemSourceFactory
import com.dramevik.mobileid.ui.inbox.item.InboxItemDataProvider
import com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel
import com.dramevik.mobileid.ui.inbox.status.FilterStatus
import com.dramevik.mobileid.ui.inbox.type.FilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A [ViewModel] implementation corresponding to the [InboxItemsPagingAdapter]
 */
class InboxItemsViewModel(
    private val midNotifications: MidNotifications,
    resourcesProvider: ResourcesProvider,
    private val inboxDateFormatter: InboxDateFormatter,
    private val inboxItemDataProvider: InboxItemDataProvider,
    val filterType: FilterType,
    private val filterStatusFlow: Flow<FilterStatus>
) : ViewModel() {

    private val log: Logger by LoggerFactory("Inbox")

    /**
     * The first load uses the same page size as later loads (30 items) instead of the larger
     * default initial load.
     */
    private val pagingConfig: PagingConfig = PagingConfig(PAGING_PAGE_SIZE, initialLoadSize = PAGING_PAGE_SIZE)
    /**
     * Used by any source created before filterStatusFlow emits its first value.
     */
    private var filterStatus: FilterStatus = FilterStatus.DEFAULT

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isEmpty = MutableLiveData(false)
    val isEmpty: LiveData<Boolean>
        get() = _isEmpty

    /**
     * Resolved once at construction, because filterType is fixed for this view model.
     */
    val emptyTypeLabel: String = resourcesProvider.getString(filterType.emptyLabelId)

    init {
        initFilterStatus()
    }

    /**
     * Each call creates a new Pager with its own cache in viewModelScope, so calling it twice
     * gives two independent streams.
     */
    fun items(): Flow<PagingData<InboxItemViewModel>> {
        return Pager(pagingConfig) {
            ItemSourceFactory(
                midNotifications = midNotifications,
                filterType = filterType,
                filterStatus = filterStatus,
                inboxDateFormatter = inboxDateFormatter,
                inboxItemDataProvider = inboxItemDataProvider
            )
        }
            .flow
            .cachedIn(viewModelScope)
    }

    fun loadingStarted() {
        _isLoading.value = true
    }

    fun loadingFinished(itemCount: Int) {
        _isLoading.value = false
        // For example, loadingFinished(0) sets isEmpty to true, and any positive count sets it
        // back to false.
        _isEmpty.value = itemCount == 0
    }

    private fun initFilterStatus() {
        viewModelScope.launch {
            // Only updates the field that the next source reads; pages that are already loaded are
            // not reloaded here.
            filterStatusFlow.collectLatest {
                log.d("filterStatus: $it")
                filterStatus = it
            }
        }
    }

    companion object {
        const val PAGING_PAGE_SIZE = 30
    }
}
