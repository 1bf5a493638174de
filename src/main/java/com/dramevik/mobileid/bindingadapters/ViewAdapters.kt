package com.dramevik.mobileid.bindingadapters

import android.view.View

import androidx.databinding.BindingAdapter

import com.dramevik.mobileid.common.utils.changeAccessibilityActionAnnouncement

@BindingAdapter("mid:accessibilityAction")
fun View.setAccessibilityAction(announcement: String) {
    changeAccessibilityActionAnnouncement(announcement)
}
