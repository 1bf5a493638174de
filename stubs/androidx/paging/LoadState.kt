// Stand-in for the unserved androidx.paging:paging-common library.
package androidx.paging

/** How loading stands for the refresh of a paged list, or for one of its ends. */
sealed class LoadState {
    object Loading : LoadState()

    /** Idle; endOfPaginationReached says that this end has no more pages. */
    data class NotLoading(val endOfPaginationReached: Boolean) : LoadState()

    data class Error(val error: Throwable) : LoadState()
}

/** The load states of a paged list: its refresh, its start (prepend) and its end (append). */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
)
