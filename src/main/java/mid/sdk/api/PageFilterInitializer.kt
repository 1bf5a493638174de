/*
 * Sets a Filters.Builder to the NEW-status adder and DefaultPageBuilder paging, so fetches return
 * NEW notifications.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Filters

internal class PageFilterInitializer : (Filters.Builder) -> Unit {
    override fun invoke(builder: Filters.Builder) {
        builder.status = NewStatusAdder.instance
        builder.page = DefaultPageBuilder
    }

    companion object {
        val instance = PageFilterInitializer()
    }
}
