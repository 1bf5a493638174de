// Stand-in for the unserved androidx.paging:paging-common library.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Makes the snapshots of a paged list: flow gives one PagingData for each PagingSource that the
 * factory makes, a new one on each refresh, starting from the old one's refresh key.
 */
class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        var key = initialKey
        while (true) {
            val refreshRequested = CompletableDeferred<Unit>()
            val generation = Generation(config, key, pagingSourceFactory()) {
                refreshRequested.complete(Unit)
            }
            send(PagingData(generation.events, generation))
            refreshRequested.await()
            key = generation.refreshKey()
            generation.close()
        }
    }
}

/**
 * One PagingSource at work: loads the first page when its events are collected, then a page
 * before or after the loaded ones whenever a position read comes within pageSize of that end.
 * Loads run one at a time in the collector's coroutine.
 */
internal class Generation<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val source: PagingSource<Key, Value>,
    private val onRefresh: () -> Unit
) : HintReceiver {
    private val lock = Any()
    private val hints = Channel<Int>(Channel.UNLIMITED)
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var lastAccessed: Int? = null
    private var refreshState: LoadState = LoadState.Loading
    private var prependState: LoadState = LoadState.NotLoading(false)
    private var appendState: LoadState = LoadState.NotLoading(false)

    val events: Flow<PageEvent<Value>> = channelFlow {
        send(PageEvent(null, emptyList(), loadStates()))
        load(LoadType.REFRESH)
        for (hint in hints) {
            if (hint == RETRY) {
                if (refreshState is LoadState.Error) load(LoadType.REFRESH)
                if (prependState is LoadState.Error) load(LoadType.PREPEND)
                if (appendState is LoadState.Error) load(LoadType.APPEND)
            }
            loadNearAccess()
        }
    }

    override fun accessed(index: Int) {
        synchronized(lock) { lastAccessed = index }
        hints.trySend(ACCESS)
    }

    override fun retry() {
        hints.trySend(RETRY)
    }

    override fun refresh() = onRefresh()

    fun refreshKey(): Key? {
        val state = synchronized(lock) { PagingState(pages.toList(), lastAccessed) }
        return source.getRefreshKey(state)
    }

    fun close() {
        hints.close()
    }

    private fun loadStates() = CombinedLoadStates(refreshState, prependState, appendState)

    private suspend fun ProducerScope<PageEvent<Value>>.loadNearAccess() {
        while (refreshState is LoadState.NotLoading) {
            val (index, count) = synchronized(lock) {
                (lastAccessed ?: return) to pages.sumOf { it.data.size }
            }
            val added = when {
                appendState is LoadState.NotLoading && index >= count - config.pageSize ->
                    load(LoadType.APPEND)
                prependState is LoadState.NotLoading && index < config.pageSize ->
                    load(LoadType.PREPEND)
                else -> false
            }
            if (!added) return
        }
    }

    /** Loads one page; true when it added items to the list. */
    private suspend fun ProducerScope<PageEvent<Value>>.load(type: LoadType): Boolean {
        val key = synchronized(lock) {
            when (type) {
                LoadType.REFRESH -> initialKey
                LoadType.PREPEND -> pages.firstOrNull()?.prevKey ?: return false
                LoadType.APPEND -> pages.lastOrNull()?.nextKey ?: return false
            }
        }
        setState(type, LoadState.Loading)
        send(PageEvent(null, emptyList(), loadStates()))
        val loadSize = if (type == LoadType.REFRESH) config.initialLoadSize else config.pageSize
        when (val result = source.load(PagingSource.LoadParams(key, loadSize))) {
            is PagingSource.LoadResult.Page -> {
                synchronized(lock) {
                    if (type == LoadType.PREPEND) {
                        pages.add(0, result)
                        lastAccessed = lastAccessed?.plus(result.data.size)
                    } else {
                        pages.add(result)
                    }
                }
                if (type == LoadType.REFRESH) refreshState = LoadState.NotLoading(false)
                if (type != LoadType.APPEND) prependState = LoadState.NotLoading(result.prevKey == null)
                if (type != LoadType.PREPEND) appendState = LoadState.NotLoading(result.nextKey == null)
                send(PageEvent(type, result.data, loadStates()))
                return result.data.isNotEmpty()
            }
            is PagingSource.LoadResult.Error -> {
                setState(type, LoadState.Error(result.throwable))
                send(PageEvent(null, emptyList(), loadStates()))
                return false
            }
        }
    }

    private fun setState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refreshState = state
            LoadType.PREPEND -> prependState = state
            LoadType.APPEND -> appendState = state
        }
    }

    private companion object {
        const val ACCESS = 0
        const val RETRY = 1
    }
}
