/*
 * A LinearLayout cell that inflates its own label and value layout once, then sets both texts and
 * one shared text alignment through update.
 */
package com.dramevik.mobileid.ui.main.privacy.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dortavan.eid.databinding.ColumnItemViewBinding

/**
 * A single item of [ColumnItemsContainer]
 */
class ColumnItem : LinearLayout {

    /**
     * Inflation runs during property initialisation, after the super constructor, so context is
     * already set and the inflated views are attached to this layout.
     */
    private var _binding: ColumnItemViewBinding? = ColumnItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val binding get() = requireNotNull(_binding)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun update(label: String, value: String, textAlignment: Int) {
        binding.label.text = label
        binding.value.text = value
        // Both views get the same alignment so the label and value line up as one column.
        binding.label.textAlignment = textAlignment
        binding.value.textAlignment = textAlignment
    }
}
