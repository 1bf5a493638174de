/*
 * Maps each inbox status filter choice to its label string resource and to the set of notification
 * statuses it lets through. ALL matches six statuses at once, and every other entry matches
 * exactly one.
 */
package com.dramevik.mobileid.ui.inbox.status

import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dortavan.eid.R

enum class FilterStatus(val labelId: Int) {
    ALL(R.string.mid_wl_inbox_filter_status_showing_all),
    NEW(R.string.mid_wl_inbox_filter_status_showing_new),
    VIEWED(R.string.mid_wl_inbox_filter_status_showing_viewed),
    APPROVED(R.string.mid_wl_inbox_filter_status_showing_approved),
    DENIED(R.string.mid_wl_inbox_filter_status_showing_denied),
    EXPIRED(R.string.mid_wl_inbox_filter_status_showing_expired),
    COMPLETED(R.string.mid_wl_inbox_filter_status_showing_completed);

    companion object {
        /**
         * ALL is the starting choice, so every status named under ALL in toSet passes until the
         * user narrows it.
         */
        val DEFAULT = ALL

        fun toSet(filterStatus: FilterStatus): Set<Notifications.Status> {
            return when (filterStatus) {
                // The set is listed out by hand, so any Notifications.Status value not named here
                // is excluded even when ALL is chosen.
                ALL -> setOf(
                    Notifications.Status.NEW, Notifications.Status.READ, Notifications.Status.APPROVED,
                    Notifications.Status.DENIED, Notifications.Status.EXPIRED, Notifications.Status.COMPLETED
                )
                NEW -> setOf(Notifications.Status.NEW)
                // VIEWED is the only entry whose status has a different name: it matches READ.
                VIEWED -> setOf(Notifications.Status.READ)
                APPROVED -> setOf(Notifications.Status.APPROVED)
                DENIED -> setOf(Notifications.Status.DENIED)
                EXPIRED -> setOf(Notifications.Status.EXPIRED)
                COMPLETED -> setOf(Notifications.Status.COMPLETED)
            }
        }
    }
}
