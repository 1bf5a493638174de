package com.dramevik.mobileid.bindingadapters

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.databinding.BindingAdapter

@BindingAdapter("adapter")
fun AutoCompleteTextView.setupAdapter(adapter: ArrayAdapter<*>) {
    setAdapter(adapter)
}
