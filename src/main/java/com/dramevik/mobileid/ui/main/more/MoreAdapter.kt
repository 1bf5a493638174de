package com.dramevik.mobileid.ui.main.more

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.sdk.R
import com.dramevik.mobileid.ui.main.more.model.MoreObject

class MoreAdapter(
    val viewModel: MainMoreViewModel
) : RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {
    private val moreObjects: ArrayList<MoreObject> = ArrayList(viewModel.getMoreObjects())

    override fun getItemCount(): Int {
        return moreObjects.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
        return MoreViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = moreObjects[position].itemLayout

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        val item = moreObjects[position]
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    inner class MoreViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoreObject) {
            // Binding variable ids for the item and the view model
            binding.setVariable(16, item)
            binding.setVariable(27, viewModel)
            val name = binding.root.findViewById<TextView>(R.id.tv_item_name)
            name.text = prepareTitle(item)
            name.setTextColor(ContextCompat.getColor(binding.root.context, item.colorResId))
        }

        private fun prepareTitle(item: MoreObject): String {
            return binding.root.context.getString(item.title)
        }
    }
}
