/*
 * Lists which status filters each inbox view offers. All offers every FilterStatus. Requests
 * leaves out VIEWED and COMPLETED. Messages leaves out APPROVED, DENIED and EXPIRED. Each list
 * begins with ALL, the default choice, and keeps the order written here.
 */
package com.dramevik.mobileid.ui.inbox.status

sealed class FilterStatusRange(val range: List<FilterStatus>) {
    object All : FilterStatusRange(
        listOf(
            FilterStatus.ALL,
            FilterStatus.NEW,
            FilterStatus.VIEWED,
            FilterStatus.APPROVED,
            FilterStatus.DENIED,
            FilterStatus.EXPIRED,
            FilterStatus.COMPLETED
        )
    )

    object Requests : FilterStatusRange(
        listOf(
            FilterStatus.ALL,
            FilterStatus.NEW,
            FilterStatus.APPROVED,
            FilterStatus.DENIED,
            FilterStatus.EXPIRED
        )
    )

    object Messages : FilterStatusRange(
        listOf(
            FilterStatus.ALL,
            FilterStatus.NEW,
            FilterStatus.VIEWED,
            FilterStatus.COMPLETED
        )
    )
}
