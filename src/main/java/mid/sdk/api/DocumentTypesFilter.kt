/*
 * Adds every document type from the given notification filters to the caller's set; types already
 * present stay once.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.Notifications

class DocumentTypesFilter(private val filters: Notifications.Filters) : (MutableSet<String>) -> Unit {
    override fun invoke(documentTypes: MutableSet<String>) {
        documentTypes += filters.documentTypes
    }
}
