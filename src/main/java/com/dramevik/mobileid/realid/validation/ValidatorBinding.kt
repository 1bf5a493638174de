/*
 * Data binding adapter for mid:error that switches on the layout's error display and then sets its
 * text.
 */
package com.dramevik.mobileid.realid.validation

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("mid:error")
fun TextInputLayout.setupError(value: String?) {
    isErrorEnabled = true
    error = value
}
