// Stand-in for the unserved androidx.paging:paging-compose library.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.HintReceiver
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The items a flow of PagingData has loaded so far, as Compose state: reading an item tells the
 * loader which position is shown, so that it loads the next page in time.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var items by mutableStateOf<List<T>>(emptyList())
    private var receiver: HintReceiver? = null

    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
    )
        private set

    val itemCount: Int get() = items.size

    operator fun get(index: Int): T? {
        receiver?.accessed(index)
        return items[index]
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { data ->
            receiver = data.receiver
            data.events.collect { present(it) }
        }
    }

    private fun present(event: PageEvent<T>) {
        when (event.type) {
            LoadType.REFRESH -> items = event.items
            LoadType.PREPEND -> items = event.items + items
            LoadType.APPEND -> items = items + event.items
            null -> Unit
        }
        loadState = event.loadStates
    }
}

/** Collects this flow for as long as the caller stays in the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val lazyPagingItems = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
    return lazyPagingItems
}
