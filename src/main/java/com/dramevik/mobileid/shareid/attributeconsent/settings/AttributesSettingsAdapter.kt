/*
 * Shows a list of attribute settings in a RecyclerView, one data-bound row per item. The list is
 * replaced as a whole through setData and every row is then redrawn. On each bind the holder sets
 * the item on the row's binding, puts an expandable description into the row's Compose view and
 * applies the bindings at once.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.binding.BindableAdapter
import com.dramevik.mobileid.ui.view.compose.expandabletext.ExpandableText
import com.dramevik.mobileid.ui.view.compose.expandabletext.ExpandableTextController
import com.dortavan.eid.R

internal class AttributesSettingsAdapter(
    private val resourcesProvider: ResourcesProvider
) : RecyclerView.Adapter<AttributesSettingsAdapter.AttributeHolder>(), BindableAdapter<List<AttributeSettings>> {

    private var attributesSettings: List<AttributeSettings> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.attribute_settings_item,
            parent,
            false
        )
        return AttributeHolder(
            binding,
            resourcesProvider
        )
    }

    override fun onBindViewHolder(holder: AttributeHolder, position: Int) {
        holder.bind(attributesSettings[position])
    }

    override fun getItemCount(): Int = attributesSettings.size

    override fun setData(data: List<AttributeSettings>) {
        attributesSettings = data
        // Nothing compares the old and new lists, so every row is rebound even when only one item
        // changed.
        notifyDataSetChanged()
    }

    internal class AttributeHolder(
        val binding: ViewDataBinding, private val resourcesProvider: ResourcesProvider
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AttributeSettings) {
            // 27 is the data-binding variable id of the bound item
            binding.setVariable(27, item)
            // A new controller is built from the item's description on every bind, including when
            // a recycled row is reused.
            val controller = ExpandableTextController(
                item.description, resourcesProvider
            )
            // Both calls are null-safe, so if the layout has no ComposeView with this id the
            // description is simply not shown.
            binding.root?.findViewById<ComposeView>(R.id.description)?.setContent {
                ExpandableText(controller)
            }
            // Applying the bindings now, not on the next frame, keeps a recycled row from briefly
            // showing the previous item's values.
            binding.executePendingBindings()
        }
    }

}
