/*
 * A function object that adds the filter's credential ids to a set the caller supplies, where any
 * duplicates collapse.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.Notifications

class FilterIdsCollector(
    private val filters: Notifications.Filters,
) : (MutableSet<String>) -> Unit {

    override fun invoke(set: MutableSet<String>) {
        set.addAll(filters.credentialsIds)
    }
}
