/*
 * Feeds a RecyclerView with attribute rows, each inflated from the attribute_response_item layout
 * and filled through data binding. Data arrives through either setData overload. It is reordered
 * by a fixed key list and then by title, stored in attributesResponse, and triggers a full redraw.
 * onBindViewHolder then reads rows by position from that stored list.
 */
package com.dramevik.mobileid.shareid.attributeconsent.response

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dortavan.eid.R

class AttributesResponseAdapter : RecyclerView.Adapter<AttributesResponseAdapter.AttributeHolder>(), BindableAdapter<Any> {

    var attributesResponse: List<AttributeResponse> = emptyList()

    override fun setData(data: Any) {
        // The cast gives the argument the static type List<AttributeResponse>, so this calls the
        // typed overload below rather than itself. Element types are not checked, so a list of
        // other items only fails when sorting reads them.
        setData(data as List<AttributeResponse>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.attribute_response_item, parent, false
        )
        return AttributeHolder(binding)
    }

    override fun onBindViewHolder(holder: AttributeHolder, position: Int) {
        holder.bind(attributesResponse[position])
    }

    override fun getItemCount(): Int = attributesResponse.size

    fun setData(data: List<AttributeResponse>) {
        val ordenCampos = listOf(
            "administrative_number",
            "family_name",
            "given_name",
            "birth_date",
            "nationality",
            "sex",
            "birth_place",
            "first_issue_date_place",
            "height",
            "blood_type",
            "issue_date",
            "expiry_date",
            "document_number",
            "portrait"
        )

        // Keys in ordenCampos come first, in that list's order. All other keys share Int.MAX_VALUE
        // and go to the end, ordered by title. E.g. keys portrait, foo, family_name sort as
        // family_name (1), portrait (13), foo.
        attributesResponse = data.sortedWith(compareBy<AttributeResponse> { attribute ->
            // Si la clave está en la lista, usa su orden, si no, pone un valor grande para enviarla al final
            val orderIndex = ordenCampos.indexOf(attribute.key)
            if (orderIndex == -1) Int.MAX_VALUE else orderIndex
        }.thenBy { it.title })

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    class AttributeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AttributeResponse) {
            // Data binding variable id of the item in attribute_response_item
            binding.setVariable(27, item)
            // Applies the binding immediately instead of at the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
