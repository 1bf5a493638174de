/*
 * Renders paged inbox item view models as data-bound rows and makes each row its own
 * LifecycleOwner, so observable data in the layout is tied to that row rather than to the screen.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands the loaded item to
 * ItemHolder.bind, which sets the binding variable and fills the Compose avatar. Window attach and
 * detach events move the holder's lifecycle between RESUMED and STARTED. withLoadState wraps this
 * adapter with header and footer load-state rows whose retry actions call this adapter's retry.
 */
package com.dramevik.mobileid.ui.inbox.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel
import com.dramevik.mobileid.ui.view.asInitials
import com.dramevik.mobileid.ui.view.compose.Avatar
import com.dortavan.eid.R

/**
 * A [PagingDataAdapter] implementation for displaying inbox items. Used in conjunction with
 * [RecyclerView]
 */
class InboxItemsPagingAdapter :
    PagingDataAdapter<InboxItemViewModel, InboxItemsPagingAdapter.ItemHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.inbox_item,
            parent,
            false
        )
            .let(::ItemHolder)
    }

    override fun onBindViewHolder(holder: InboxItemsPagingAdapter.ItemHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet, and such a row is left
        // unbound, so a recycled holder keeps its previous content until a real item arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detach()
    }

    class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

        /**
         * The state moves from INITIALIZED to CREATED on each bind, to RESUMED on attach and to
         * STARTED on detach. Rebinding a recycled holder lowers it back to CREATED until it is
         * attached again.
         */
        private val lifecycleRegistry = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle get() = lifecycleRegistry

        fun bind(item: InboxItemViewModel) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED

            binding.apply {
                // Makes the layout's lifecycle-aware expressions observe against this holder's own
                // lifecycle.
                lifecycleOwner = this@ItemHolder
                // data binding variable id of the item view model
                setVariable(27, item)
                // Applies the new item at once so the row is measured with its content rather than
                // the previous item's.
                executePendingBindings()
                notifyChange()

                // Stays null when clientName is null, leaving the avatar to fall back on the image
                // URL or placeholder.
                val initials = item.clientName?.asInitials()
                // setContent replaces the avatar composition on every bind, so a recycled row
                // never shows the previous item's avatar.
                root?.findViewById<ComposeView>(R.id.icon)?.setContent {
                    Avatar(
                        imageUrl = item.clientLogoUrl,
                        initials = initials,
                        placeholder = item.icon,
                        initialsPadding = dimensionResource(id = R.dimen.avatar_view_initials_padding)
                    )
                }
            }
        }

        fun attach() {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun detach() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    companion object {
        /**
         * Both checks compare with ==, so an item whose data changed counts as a different item
         * and is removed and reinserted rather than updated in place.
         */
        val ItemDiffCallback = object : DiffUtil.ItemCallback<InboxItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: InboxItemViewModel,
                newItem: InboxItemViewModel
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: InboxItemViewModel,
                newItem: InboxItemViewModel
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Built once when the adapter is constructed; the RecyclerView should use this ConcatAdapter
     * so that the header and footer rows appear around the items.
     */
    val withLoadState: ConcatAdapter = withLoadStateHeaderAndFooter(
        header = InboxLoadStateAdapter { retry() },
        footer = InboxLoadStateAdapter { retry() }
    )
}
