/*
 * Shows one header or footer row for a paging load state: a progress bar while loading, and an
 * error area with a retry button when loading has failed. Each holder receives the retry action
 * once, when it is created, and wires it to the button. After that, bind only toggles visibility.
 */
package com.dramevik.mobileid.ui.inbox.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.InboxLoadStateItemBinding

/**
 * A [LoadStateAdapter] implementation for displaying progress bar and retry button
 */
class InboxLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<InboxLoadStateAdapter.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate<InboxLoadStateItemBinding>(
            inflater,
            R.layout.inbox_load_state_item,
            parent,
            false
        )
            .let { binding -> ItemHolder(binding, retry) }
    }

    class ItemHolder(
        binding: ViewDataBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast holds because onCreateViewHolder only ever builds holders from
         * InboxLoadStateItemBinding; any other binding type would throw a ClassCastException.
         */
        private val binding = binding as InboxLoadStateItemBinding

        init {
            // Set once per holder, so rebinding to a new load state does not add extra listeners.
            this.binding.retryButton.setOnClickListener { retry() }
        }

        /**
         * For NotLoading, all three views are hidden; the error container and the retry button are
         * always shown or hidden together.
         */
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = loadState is LoadState.Error
            binding.errorContainer.isVisible = loadState is LoadState.Error
        }
    }
}
