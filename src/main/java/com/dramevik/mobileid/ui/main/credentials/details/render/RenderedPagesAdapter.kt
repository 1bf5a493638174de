/*
 * Lists rendered document pages in a RecyclerView, with one item_rendered_page view per page. The
 * adapter does no rendering itself. On each bind it looks up the RenderedPage view (R.id.page) and
 * passes it, with that position's page data, to the onBind callback given at construction.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.lansaria.documentrendering.RenderedDocumentPageData
import com.dortavan.eid.R

class RenderedPagesAdapter internal constructor(private val onBind: (RenderedDocumentPageData, RenderedPage) -> Unit) : RecyclerView.Adapter<RenderedPagesAdapter.RenderedPageHolder>() {

    private val renderedPages = mutableListOf<RenderedDocumentPageData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RenderedPageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_rendered_page, parent, false)
    )

    override fun onBindViewHolder(holder: RenderedPageHolder, position: Int) {
        holder.bind(renderedPages[position], onBind)
    }

    override fun getItemCount() = renderedPages.size

    /**
     * Replaces the whole list and redraws every item. Elements are copied into the adapter's own
     * list, so later changes to values only show after another setData call.
     */
    internal fun setData(values: List<RenderedDocumentPageData>) {
        renderedPages.clear()
        renderedPages.addAll(values)
        notifyDataSetChanged()
    }

    class RenderedPageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal fun bind(
            data: RenderedDocumentPageData,
            onBind: (RenderedDocumentPageData, RenderedPage) -> Unit
        ) {
            // The view is looked up on every bind because the holder keeps no reference to it.
            val view: RenderedPage = itemView.findViewById(R.id.page)
            onBind(data, view)
        }
    }

}
