/*
 * Copies the filters' page number and size into a request page builder.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Page
import com.dramevik.mobileid.sdk.notifications.Notifications

internal fun Notifications.Filters.FilterPageBuilder(): Page.Builder.() -> Unit = {
    this.number = this@FilterPageBuilder.page.number
    this.size = this@FilterPageBuilder.page.size
}
