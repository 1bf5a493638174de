package mid.sdk.api

import com.dramevik.mid.requests.service.Filters

/**
 * Limits the requests query to NEW notifications and to the shared page filter.
 */
internal class PageFilterInitializer : (Filters.Builder) -> Unit {
    override fun invoke(builder: Filters.Builder) {
        builder.setStatus(NewStatusAdder.instance)
        builder.setPage(PageFilter.instance)
    }

    companion object {
        val instance = PageFilterInitializer()
    }
}
