// Stand-in for the unserved androidx.paging:paging-common library.
package androidx.paging

/** Loads the pages of one snapshot of a paged list; a refresh asks the Pager's factory for a new one. */
abstract class PagingSource<Key : Any, Value : Any> {
    /** Loads the page at params.key (null: the first page) of about params.loadSize items. */
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** The key to start the next snapshot from, after a refresh of this one; null starts over. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    class LoadParams<Key : Any> internal constructor(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        /** A loaded page; a null prevKey or nextKey means there is nothing more that way. */
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()
    }
}

/** The pages a snapshot has loaded, and the position last read from the list shown. */
class PagingState<Key : Any, Value : Any> internal constructor(
    private val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    /** The page holding the item at this position, or the non-empty page nearest to it. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        var closest: PagingSource.LoadResult.Page<Key, Value>? = null
        for (page in pages) {
            if (page.data.isEmpty()) continue
            closest = page
            if (anchorPosition < start + page.data.size) break
            start += page.data.size
        }
        return closest
    }
}
