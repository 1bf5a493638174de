/*
 * Serves notification requests from a NotificationRepository: it reads them page by page and
 * writes status changes back. The filtered get builds Filters once and then loops. Each pass
 * fetches a page, patches overdue items to EXPIRED through update, drops items that fail the
 * filters and advances the page number. The loop stops on a short page or once enough items are
 * collected. Repository errors from both get variants come back as Result.Failure with distinct
 * codes, while update and approve let exceptions propagate.
 */
package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.Result
import requests.NotificationRepository
import java.util.Date

class RequestService(
    private val api: NotificationRepository
) : Requests {
    private val log by LoggerFactory()

    /**
     * Each filter group passes everything when it is empty. Within a group one matching entry is
     * enough, so groups combine as AND and entries as OR.
     */
    private fun filterOut(notifications: Collection<Notification>, filters: Filters): Collection<Notification> {
        return notifications
            .filter {
                // no filtering if no filter statuses are set
                filters.statuses.isEmpty() || filters.statuses.contains(it.status)
            }.filter {
                // no filtering if no filter types are set
                filters.types.isEmpty() || filters.types.contains(it.type)
            }.filter {
                // no filtering if no custom filters are set
                filters.customFilters.isEmpty() || filters.customFilters.any { filter -> filter(it) }
            }
    }

    /**
     * Only an item that is neither APPROVED nor DENIED and has a non-null expiration date earlier
     * than now counts. A null date never expires.
     */
    private fun isExpired(notification: Notification): Boolean {
        val expirationDate = notification.expirationDate
        return !(
            notification.status == Notification.Status.APPROVED ||
                notification.status == Notification.Status.DENIED ||
                expirationDate == null
            ) && Date().after(expirationDate)
    }

    /**
     * A page shorter than the requested size, such as 7 items for size 10, means the repository
     * has nothing further.
     */
    private fun isLastPage(fetchedItems: Collection<Notification>, filters: Filters): Boolean = fetchedItems.size < filters.page.size

    private fun isPageCollected(collectedItems: Collection<Notification>, filters: Filters): Boolean = collectedItems.size >= filters.page.size

    private fun nextPage(filters: Filters) = filters.copy(page = filters.page.copy(number = filters.page.number.inc()))
    override suspend fun approve(notification: Notification, midUid: String?, documentType: String): Notification {
        return api.approve(notification, Notification.Status.APPROVED, midUid, documentType)
    }

    override suspend fun get(id: String): Result<Notification> {
        log.i("Get by ID : $id")
        return try {
            Result.Success(api.fetch(id))
        } catch (e: Exception) {
            Result.Failure(e, 606040)
        }
    }

    override suspend fun update(notification: Notification, status: Notification.Status): Notification {
        return api.patchStatus(notification, status)
    }

    override suspend fun get(): Result<Collection<Notification>> = get(EmptyFiltersConfigurer)

    override suspend fun get(filtersBuilder: Filters.Builder.() -> Unit): Result<Collection<Notification>> {
        // Only the page number changes across iterations. The criteria and the size stay those
        // built here, so isLastPage and isPageCollected compare against the same size.
        val filters = Filters.Builder().also(filtersBuilder).build()
        return try {
            val results = mutableListOf<Notification>()
            var currentPage = filters
            // With size 10: page 0 returns 10 items and 4 pass, so the loop continues. Page 1
            // returns 10 items and 7 pass, giving 11 collected, so it stops and take keeps 10.
            do {
                val items = api.fetch(currentPage)
                results.addAll(filterOut(patchExpiredStatuses(items), currentPage))
                currentPage = nextPage(currentPage)
            } while (isLastPage(items, currentPage).not() && isPageCollected(results, filters).not())
            Result.Success(results.take(filters.page.size))
        } catch (e: Exception) {
            log.e("Error while fetching requests\n${e.message}", e)
            Result.Failure(e, 60641)
        }
    }

    /**
     * Runs before filterOut, so status filters see the EXPIRED status. Each newly expired item
     * costs one repository patch, and the returned copy replaces it.
     */
    private suspend fun patchExpiredStatuses(notifications: Collection<Notification>) = notifications.map {
        if (it.status != Notification.Status.EXPIRED && isExpired(it)) update(
            it,
            Notification.Status.EXPIRED
        ) else it
    }
}
