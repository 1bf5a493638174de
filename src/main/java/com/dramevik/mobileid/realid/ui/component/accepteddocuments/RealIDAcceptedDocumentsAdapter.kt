/*
 * Shows a list of document-button view models in a RecyclerView, one real_id_document_button row
 * per item, bound through data binding. Either setData overload replaces the whole list.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the view model at that position
 * to ProofHolder, which sets it as the layout's viewModel variable.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.realid.BR
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel

internal class RealIDAcceptedDocumentsAdapter :
    RecyclerView.Adapter<RealIDAcceptedDocumentsAdapter.ProofHolder>(),
    BindableAdapter<Any> {

    class ProofHolder(
        val binding: ViewDataBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(realIDDocumentButtonViewModel: RealIDDocumentButtonViewModel) {
            binding.run {
                setVariable(BR.viewModel, realIDDocumentButtonViewModel)
                // Runs the binding now rather than on the next frame, so a reused row does not
                // show its previous item for a frame.
                executePendingBindings()
            }
        }
    }

    private val proofs = mutableListOf<RealIDDocumentButtonViewModel>()

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: Any) {
        // The cast is unchecked: a non-List throws here, but wrong element types only fail once a
        // row reads them.
        setData(data as List<RealIDDocumentButtonViewModel>)
    }

    fun setData(data: List<RealIDDocumentButtonViewModel>) {
        if (!proofs.isNullOrEmpty()) {
            proofs.clear()
        }
        proofs.addAll(data)
        // No diffing is done, so every row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProofHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.real_id_document_button,
            parent,
            false
        )
        return ProofHolder(binding)
    }

    override fun getItemCount() = proofs.size

    override fun onBindViewHolder(holder: ProofHolder, position: Int) {
        holder.bind(proofs[position])
    }
}
