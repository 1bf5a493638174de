/*
 * Shows items in a RecyclerView, every row inflated from the one data-binding layout named by
 * layoutId and bound by setting that layout's viewModel variable to its item.
 */
package com.dramevik.mobileid.realid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.realid.BR

class RealIDItemsAdapter<T>(val layoutId: Int) : RecyclerView.Adapter<RealIDItemsAdapter.ItemHolder<T>>(),
	BindableAdapter<List<T>> {

	private val items = mutableListOf<T>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<T> {
		val binding: ViewDataBinding =
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
		return ItemHolder(binding)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: ItemHolder<T>, position: Int) {
		holder.bind(items[position])
	}

	/**
	 * Copies data into the private list, so later changes to the caller's list go unseen until
	 * setData runs again.
	 */
	override fun setData(data: List<T>) {
		items.clear()
		items.addAll(data)
		notifyDataSetChanged()
	}

	class ItemHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: T) {
			binding.apply {
				setVariable(BR.viewModel, item)
				// Applies the binding at once, so a recycled row doesn't briefly show the previous
				// item's values.
				executePendingBindings()
			}
		}
	}
}
