/*
 * Shows a list of CardViewButtonModel items as data-bound card buttons in a RecyclerView. Callers
 * pass the list to setData, either typed or as Any? through BindableAdapter. Each holder pushes
 * its model into the binding.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dortavan.eid.R

class WaysAdapter : RecyclerView.Adapter<WaysAdapter.WayHolder>(), BindableAdapter<Any?> {

    class WayHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CardViewButtonModel) {
            // Generated data-binding variable id of the card button model
            binding.setVariable(27, model)
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous model's content.
            binding.executePendingBindings()
        }
    }

    private var ways: List<CardViewButtonModel> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: Any?) {
        setData(data as List<CardViewButtonModel>)
    }

    fun setData(data: List<CardViewButtonModel>) {
        ways = data
        // There is no diffing, so every row is rebound on each new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WayHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.card_view_button_item, parent, false
        )

        return WayHolder(binding)
    }

    override fun getItemCount(): Int = ways.size

    override fun onBindViewHolder(holder: WayHolder, position: Int) {
        holder.bind(ways[position])
    }
}
