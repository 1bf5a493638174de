/*
 * Shows PrivacyContextItemViewModel items as cards in a staggered grid, binding each into
 * privacy_selection_wallet_item and passing taps to onItemClicked. setData swaps the whole list
 * and rebinds every row. Each bind also decides, just before the row is drawn, whether it spans
 * the full grid width, so a lone final card fills its row.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel
import com.dortavan.eid.R

class PrivacySelectionWalletAdapter(private val onItemClicked: (PrivacyContextItemViewModel) -> Unit) :
    RecyclerView.Adapter<PrivacySelectionWalletAdapter.AttributeHolder>(), BindableAdapter<Any?> {
    private var privacySelectionViewModels = listOf<PrivacyContextItemViewModel>()

    override fun setData(data: Any?) {
        setData(data as List<PrivacyContextItemViewModel>)
    }

    // A last item that starts a row in the two-column grid spans the whole row
    fun isFullSpan(position: Int): Boolean = isLastItem(position) && isInFirstColumn(position)

    private fun isLastItem(position: Int): Boolean {
        // With an empty list the target is -1, so no position counts as last.
        return position == privacySelectionViewModels.size - 1
    }

    /**
     * Example: with five items, index 4 is even and last, so it spans the row; with four, index 3
     * is odd and stays half width.
     */
    private fun isInFirstColumn(position: Int): Boolean {
        return position % 2 == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeHolder {
        return AttributeHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.privacy_selection_wallet_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AttributeHolder, position: Int) {
        val itemViewModel = this.privacySelectionViewModels[position]
        holder.bind(itemViewModel)
        // The listener is reset on every bind, so a recycled holder reports its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener {
            onItemClicked(itemViewModel)
        }
        // The span is set in a pre-draw callback, which runs once the row is laid out and before
        // it is drawn.
        holder.itemView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
                    lp.isFullSpan = isFullSpan(position)
                    holder.itemView.layoutParams = lp
                }
                // Removing the listener makes it run once per bind; returning true lets the
                // current frame draw.
                holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    override fun getItemCount(): Int = privacySelectionViewModels.size

    /**
     * Rebinding all rows also recomputes full span, so the card that was last loses it when items
     * are added.
     */
    fun setData(data: List<PrivacyContextItemViewModel>) {
        this.privacySelectionViewModels = data
        notifyDataSetChanged()
    }

    class AttributeHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemViewModel: PrivacyContextItemViewModel) {
            binding.setVariable(27, itemViewModel)
            binding.executePendingBindings()
        }
    }
}
