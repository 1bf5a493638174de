package com.dramevik.mobileid.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter

private const val BIND_ADAPTER_DATA = "data"

@BindingMethods(
    value = [
        BindingMethod(
            type = ItemsAdapter::class,
            attribute = BIND_ADAPTER_DATA,
            method = "setData"
        )
    ]
)
@Keep
class ItemsAdapter<T>(val layoutId: Int) : RecyclerView.Adapter<ItemsAdapter.ItemHolder<T>>(),
    BindableAdapter<List<T>> {

    private val items = arrayListOf<T>()

    @Keep
    class ItemHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            // Data binding variable id of the item
            binding.setVariable(27, item)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<T> {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    @Keep
    override fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
