/*
 * Spinner adapter whose dropdown list hides item 0 as a zero-height, gone view, so item 0 still
 * shows in the closed spinner as a hint.
 */
package com.dramevik.mobileid.common.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class HintSpinnerAdapter(
	context: Context,
	resource: Int,
	list: Array<String>
) : ArrayAdapter<String>(context, resource, list) {

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		return when (position) {
			0 -> TextView(context).apply {
				height = 0
				visibility = View.GONE
			}
			else -> super.getDropDownView(position, null, parent)
		}
	}
}
