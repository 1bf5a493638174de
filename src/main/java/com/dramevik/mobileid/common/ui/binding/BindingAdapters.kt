/*
 * Data binding adapters that map layout attributes onto TextView text, weight and HTML, view
 * visibility, RecyclerView data and long-click listeners.
 */
package com.dramevik.mobileid.common.ui.binding

import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("android:text")
fun TextView.setFilterLabel(bindableText: BindableText) {
	text = resources.getString(bindableText.id)
}

@BindingAdapter("android:isBold")
fun TextView.isBold(bold: Boolean) {
	setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
@BindingAdapter("android:htmlText")
fun TextView.setHtmlText(value: String?) {
	// Null or blank input leaves the current text unchanged rather than clearing it.
	if(value.isNullOrBlank()) return
	text = Html.fromHtml(value, 0)
}

@BindingAdapter("android:visibility")
fun View.booleanToVisibilityBindingAdapter(visible: Boolean) {
	visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Inverse of the visibility adapter for two-way binding, so INVISIBLE and GONE both read back as
 * false.
 */
@InverseBindingAdapter(attribute = "android:visibility")
fun View.visibilityToBooleanBindingAdapter(): Boolean {
	return visibility == View.VISIBLE
}

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
	(recyclerView.adapter as? BindableAdapter<T>)?.run {
		data?.let {
			setData(it)
		}
	}
}

@BindingAdapter("mid:onLongClick")
fun View.onLongClick(action: View.OnLongClickListener) {
	setOnLongClickListener(action)
}
