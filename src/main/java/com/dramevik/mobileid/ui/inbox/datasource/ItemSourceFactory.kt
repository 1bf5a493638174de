/*
 * Paging source that loads inbox notifications from MidNotifications one page at a time and wraps
 * each one in an InboxItemViewModel. The type and status filters are fixed when the source is
 * built. Keys are zero-based page numbers: load fetches one page of loadSize items, converts it,
 * and works out the previous and next keys. getRefreshKey rebuilds a key near the user's scroll
 * position. IOException, HttpException and UnableToFetchNotificationsException become
 * LoadResult.Error; any other exception propagates to the caller.
 */
package com.dramevik.mobileid.ui.inbox.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.Page
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.item.InboxItemDataProvider
import com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel
import com.dramevik.mobileid.ui.inbox.status.FilterStatus
import com.dramevik.mobileid.ui.inbox.type.FilterType
import java.io.IOException
import retrofit2.HttpException

class ItemSourceFactory(
    private val midNotifications: MidNotifications,
    private val filterType: FilterType,
    private val filterStatus: FilterStatus,
    private val inboxDateFormatter: InboxDateFormatter,
    private val inboxItemDataProvider: InboxItemDataProvider
) : PagingSource<Int, InboxItemViewModel>() {

    private val log by LoggerFactory("Inbox")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxItemViewModel> {
        try {
            // A null key means the first load, so it starts at page 0.
            val pageNumber = params.key ?: 0
            log.d("load: filterType = $filterType, filterStatus = $filterStatus, pageNumber = $pageNumber")

            // The requested load size is used as the page size for every request.
            val pageSize = params.loadSize
            val src = fetchNotifications(pageNumber, pageSize)
            val items = convertData(src)
            val prevPageNumber = getPrevPageNumber(pageNumber)
            // Paging stops only at an empty page. A short page that is not empty still gives a
            // next key, so the end is found by one more request.
            val nextPageNumber = getNextPageNumber(items, pageNumber)
            log.d("loaded: filterType = $filterType, filterStatus = $filterStatus, pageNumber = $pageNumber, items (on page) = ${items.size}, nextPageNumber = $nextPageNumber")
            return LoadResult.Page(items, prevPageNumber, nextPageNumber)
        } catch (ex: IOException) {
            return LoadResult.Error(ex)
        } catch (ex: HttpException) {
            return LoadResult.Error(ex)
        } catch (ex: UnableToFetchNotificationsException) {
            return LoadResult.Error(ex)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InboxItemViewModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchor = state.closestPageToPosition(anchorPosition)
            when {
                // Works out the anchor page's own number from a neighbour key. If prevKey is 2,
                // the result is 3. If only nextKey is present and it is 1, the result is 0. If the
                // anchor page has neither key, or no anchor is known, the result is null.
                anchor?.prevKey != null -> anchor.prevKey!! + NEXT_PAGE
                anchor?.nextKey != null -> anchor.nextKey!! - NEXT_PAGE
                else -> null
            }
        }
    }

    private suspend fun fetchNotifications(
        pageNumber: Int,
        pageSize: Int
    ): Collection<Notifications.Notification> {
        val page = Page(
            number = pageNumber,
            size = pageSize
        )

        // The filter carries the page along with the status and type sets taken from the two
        // filters.
        val filters = Notifications.Filters(
            page,
            FilterStatus.toSet(filterStatus),
            FilterType.toSet(filterType)
                .toSet()
        )

        return midNotifications
            .notifications()
            .fetch(filters)
    }

    private fun convertData(src: Collection<Notifications.Notification>): List<InboxItemViewModel> {
        return src.map {
            InboxItemViewModel(it, inboxDateFormatter, inboxItemDataProvider)
        }
    }

    private fun getPrevPageNumber(
        pageNumber: Int
    ): Int? {
        return when (pageNumber) {
            // Page 0 has no previous page, which stops loading backwards. Page 3 gives a previous
            // key of 2.
            STARTING_PAGE_INDEX -> null
            else -> pageNumber - NEXT_PAGE
        }
    }

    private fun getNextPageNumber(
        items: List<InboxItemViewModel>,
        pageNumber: Int
    ): Int? {
        return when {
            // An empty result ends paging forward. Otherwise the next key is the current page plus
            // one, so page 0 leads to 1.
            items.isEmpty() -> null
            else -> pageNumber + NEXT_PAGE
        }
    }

    companion object {
        /**
         * STARTING_PAGE_INDEX must match the fallback used for a null key in load, otherwise the
         * first page would still report a previous page.
         */
        private const val STARTING_PAGE_INDEX: Int = 0
        private const val NEXT_PAGE: Int = 1
    }
}
