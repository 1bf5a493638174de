package com.dramevik.mobileid.bindingadapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.dramevik.mobileid.common.ui.R

@BindingAdapter("android:textColorTint")
fun TextView.booleanToTextColorBindingAdapter(success: Boolean) {
    setTextColor(context.getColor(success))
}

@BindingAdapter("android:tint")
fun ImageView.booleanToOverlayColorBindingAdapter(success: Boolean) {
    colorFilter = PorterDuffColorFilter(context.getColor(success), PorterDuff.Mode.SRC_ATOP)
}

fun Context.getColor(success: Boolean): Int {
    return if (success)
        ContextCompat.getColor(this, R.color.accent_success)
    else
        ContextCompat.getColor(this, R.color.accent_error)
}
