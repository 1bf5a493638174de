// Stand-in for the unserved androidx.paging:paging-runtime library.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A RecyclerView adapter over the snapshots of a paged list. A new snapshot replaces the list
 * shown (told to the RecyclerView as the diffCallback's differences), its pages are added at the
 * ends as they load, and reading an item (getItem) lets the snapshot load the next pages.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var receiver: HintReceiver? = null
    private var loadStates: CombinedLoadStates? = null
    private val loadStateListeners = ArrayList<(CombinedLoadStates) -> Unit>()

    /** Shows this snapshot; suspends for as long as it is shown. */
    suspend fun submitData(pagingData: PagingData<T>) {
        withContext(Dispatchers.Main.immediate) {
            receiver = pagingData.receiver
            pagingData.events.collect { present(it) }
        }
    }

    protected fun getItem(position: Int): T? {
        receiver?.accessed(position)
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    /** Loads the list again through a new snapshot. */
    fun refresh() {
        receiver?.refresh()
    }

    /** Loads again the pages whose load failed. */
    fun retry() {
        receiver?.retry()
    }

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(items)

    /** The listener hears the current load states at once and then each change of them. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        loadStates?.let(listener)
    }

    /** This adapter between a header showing the prepend state and a footer showing the append state. */
    fun withLoadStateHeaderAndFooter(
        header: LoadStateAdapter<*>,
        footer: LoadStateAdapter<*>
    ): ConcatAdapter {
        addLoadStateListener { states ->
            header.loadState = states.prepend
            footer.loadState = states.append
        }
        return ConcatAdapter(header, this, footer)
    }

    private fun present(event: PageEvent<T>) {
        val added = event.items
        when (event.type) {
            LoadType.REFRESH -> {
                val old = items
                items = added
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size

                    override fun getNewListSize() = added.size

                    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                        diffCallback.areItemsTheSame(old[oldPosition], added[newPosition])

                    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                        diffCallback.areContentsTheSame(old[oldPosition], added[newPosition])
                }).dispatchUpdatesTo(this)
            }
            LoadType.PREPEND -> {
                items = added + items
                notifyItemRangeInserted(0, added.size)
            }
            LoadType.APPEND -> {
                val start = items.size
                items = items + added
                notifyItemRangeInserted(start, added.size)
            }
            null -> Unit
        }
        if (event.loadStates != loadStates) {
            loadStates = event.loadStates
            loadStateListeners.toList().forEach { it(event.loadStates) }
        }
    }
}

/** The items an adapter shows at one moment. */
class ItemSnapshotList<T>(val items: List<T>)
