/*
 * Shows credential view models as rows inflated from the credentials manage layout, and lets the
 * user reorder them by pressing a drag handle. Every holder gets the ItemTouchHelper passed to the
 * adapter, so a press on a row's drag icon starts a drag that the helper then carries out.
 */
package com.dramevik.mobileid.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.CredentialsManageItemBinding

class CredentialItemsAdapter(private val itemTouchHelper: ItemTouchHelper) :
    RecyclerView.Adapter<CredentialItemsAdapter.ItemHolder>(), BindableAdapter<Any> {

    /**
     * The adapter's own copy of the rows; setData replaces its contents rather than keeping the
     * caller's list.
     */
    private val items: MutableList<CredentialViewModel> = mutableListOf()

    override fun setData(data: Any) = setData(data as List<CredentialViewModel>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.credentials_manage_item, parent, false
        )
        return ItemHolder(viewBinding, itemTouchHelper)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    fun setData(data: List<CredentialViewModel>) {
        items.clear()
        items.addAll(data)
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    class ItemHolder(
        val binding: ViewDataBinding,
        val itemTouchHelper: ItemTouchHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: CredentialViewModel) {
            (binding as CredentialsManageItemBinding).dragIcon.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The drag starts as soon as the finger goes down on the icon, without waiting
                    // for a long press.
                    itemTouchHelper.startDrag(this)
                }
                v.performClick()
                // Returning false leaves the event unconsumed, so the icon still gets its normal
                // touch handling.
                false
            }
            // 27 is the generated binding id of the item variable
            binding.setVariable(27, item)
            binding.executePendingBindings()
        }
    }
}
