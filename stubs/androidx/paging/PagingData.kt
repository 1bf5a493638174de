// Stand-in for the unserved androidx.paging:paging-common library.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * One snapshot of a paged list, as the events that build the list shown (submitted to a
 * PagingDataAdapter), with the way back to its loader for the positions read, retry and refresh.
 */
class PagingData<T : Any> internal constructor(
    internal val events: Flow<PageEvent<T>>,
    internal val receiver: HintReceiver
)

/** Each item of each page turns into transform's result as the page arrives. */
fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> = PagingData(
    events.map { event -> PageEvent(event.type, event.items.map { transform(it) }, event.loadStates) },
    receiver
)

/**
 * Keeps the latest snapshot and everything it has loaded in the scope, so that a new collector
 * (a screen made again) gets the same list without loading it again.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    map { data ->
        PagingData(data.events.shareIn(scope, SharingStarted.Lazily, Int.MAX_VALUE), data.receiver)
    }.shareIn(scope, SharingStarted.Lazily, 1)

internal enum class LoadType { REFRESH, PREPEND, APPEND }

/** Items added at an end, or replacing the whole list (REFRESH), or none (type null); the load states after it. */
internal class PageEvent<T : Any>(
    val type: LoadType?,
    val items: List<T>,
    val loadStates: CombinedLoadStates
)

internal interface HintReceiver {
    fun accessed(index: Int)

    fun retry()

    fun refresh()
}

