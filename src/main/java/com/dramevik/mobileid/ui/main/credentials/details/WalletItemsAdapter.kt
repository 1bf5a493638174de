/*
 * Shows a list of WalletItem values in a RecyclerView, where each item picks its own layout.
 * setData replaces the whole list. getItemViewType returns the item's layout resource id, and
 * onCreateViewHolder inflates that id through data binding. As a result, one generic holder serves
 * every layout.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter

class WalletItemsAdapter : RecyclerView.Adapter<WalletItemsAdapter.ItemHolder<WalletItem>>(),
    BindableAdapter<List<WalletItem>> {
    private val items = mutableListOf<WalletItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<WalletItem> {
        parent.apply {
            return ItemHolder(
                DataBindingUtil
                    .inflate(
                        LayoutInflater.from(context),
                        viewType,
                        parent,
                        false
                    )
            )
        }
    }

    /**
     * The view type is the layout resource id itself, so items sharing a layout share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemLayout
    }

    override fun onBindViewHolder(holder: ItemHolder<WalletItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun setData(data: List<WalletItem>) {
        items.clear()
        items.addAll(data)
        // A full change notice rebinds every row on each call; an empty list simply shows nothing.
        notifyDataSetChanged()
    }

    class ItemHolder<T>(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            // 27 is the generated data binding variable id for the item
            binding.setVariable(27, item)
            binding.executePendingBindings()
        }
    }
}
