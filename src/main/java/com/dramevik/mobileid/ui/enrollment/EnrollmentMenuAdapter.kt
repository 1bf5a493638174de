/*
 * Lists the enrollment menu entries in a RecyclerView and inflates each row with data binding,
 * using the item's own layout id as its view type. The items are copied once from the view model
 * when the adapter is built. Each row binds both the menu object and the view model, so the
 * layout's expressions can reach both, and then tints the name text with the item's color.
 */
package com.dramevik.mobileid.ui.enrollment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.BR
import com.dortavan.eid.databinding.EnrollmentMenuItemBinding

class EnrollmentMenuAdapter(
        private val viewModel: EnrollmentMenuViewModel
) : RecyclerView.Adapter<EnrollmentMenuAdapter.EnrollmentMenuViewHolder<EnrollmentMenuObject>>() {

    /**
     * ArrayList copies the list, so later changes to the view model's list do not reach this
     * adapter unless a new adapter is created.
     */
    private val moreObjects: ArrayList<EnrollmentMenuObject> = ArrayList(viewModel.getMenuItems())

    override fun getItemCount(): Int = moreObjects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrollmentMenuViewHolder<EnrollmentMenuObject> {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the item's layout resource id
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return EnrollmentMenuViewHolder(binding)
    }

    /**
     * The layout id returned here comes back as viewType in onCreateViewHolder, so for the default
     * entries both are R.layout.enrollment_menu_item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = moreObjects[position]
        return item.itemLayout
    }

    inner class EnrollmentMenuViewHolder<T : EnrollmentMenuObject>(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            binding.setVariable(BR.enrollmentMenuObject, item)
            binding.setVariable(BR.enrollmentMenuViewModel, viewModel)
            // This cast succeeds only when the item's layout generates EnrollmentMenuItemBinding,
            // which is the case for the default itemLayout.
            val itemBinding = (binding as EnrollmentMenuItemBinding)
            itemBinding.enrollmentItemName.setTextColor(ContextCompat.getColor(itemBinding.root.context, item.colorResId))
        }
    }

    override fun onBindViewHolder(holder: EnrollmentMenuViewHolder<EnrollmentMenuObject>, position: Int) {
        val moreItem = moreObjects[position]
        holder.bind(moreItem)
        // Applies the new variables right away, so a reused row is not drawn with its previous
        // item's values until the next frame.
        holder.binding.executePendingBindings()
    }
}
