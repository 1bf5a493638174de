// Stand-in for the unserved androidx.paging:paging-runtime library.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows one row for a load state while it is Loading or Error, and none otherwise. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            if (field == value) return
            val shown = isShown(field)
            val show = isShown(value)
            field = value
            when {
                shown && !show -> notifyItemRemoved(0)
                !shown && show -> notifyItemInserted(0)
                show -> notifyItemChanged(0)
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, loadState)

    final override fun getItemCount(): Int = if (isShown(loadState)) 1 else 0

    private fun isShown(state: LoadState) = state is LoadState.Loading || state is LoadState.Error
}
