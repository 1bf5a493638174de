/*
 * Shows each CredentialViewModel as a row with an icon and a title. Tapping a row calls that
 * credential's navigate() and then the single callback given to the constructor. setData replaces
 * the whole list and redraws every row.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel

class ShareIdDocumentSelectionItemsAdapter(
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<ShareIdDocumentSelectionItemsAdapter.ItemHolder>() {

    private val items = mutableListOf<CredentialViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.share_credential_item, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect until setData is called again. An empty list clears the view.
     */
    fun setData(data: List<CredentialViewModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class ItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            credentialViewModel: CredentialViewModel,
            onItemClick: () -> Unit
        ) {
            // The views are looked up again on every bind rather than cached in the holder; a missing one throws.
            view.requireViewById<ImageView>(R.id.documentIcon)
                .setImageDrawable(credentialViewModel.icon)
            view.requireViewById<TextView>(R.id.documentTitle).text = credentialViewModel.title
            // The listener is set again on each bind, so a recycled row always acts on its current
            // item. navigate() runs before onItemClick, so navigation starts before the sheet is
            // dismissed.
            view.requireViewById<ConstraintLayout>(R.id.documentView).setOnClickListener {
                credentialViewModel.navigate()
                onItemClick()
            }
        }
    }
}
