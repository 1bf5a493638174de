package com.dramevik.mobileid.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("mid:isPositive", "mid:positiveText", "mid:negativeText", requireAll = true)
fun TextView.selectiveBindingAdapter(isPositive: Boolean, positiveText: String, negativeText: String) {
	text = if (isPositive) {
		positiveText
	} else {
		negativeText
	}
}
