/*
 * Sets a request page to number 0 with size 1000.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Page

internal val DefaultPageBuilder: Page.Builder.() -> Unit = {
    this.number = 0
    this.size = 1000
}
