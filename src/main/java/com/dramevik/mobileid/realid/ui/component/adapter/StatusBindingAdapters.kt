/*
 * Binding adapter that shows a TextView only when the bound status equals its displayed_status,
 * otherwise making it INVISIBLE, which keeps its layout space.
 */
package com.dramevik.mobileid.realid.ui.component.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus

@BindingAdapter("android:visibility", "mid:displayed_status")
fun TextView.statusVisibility(status: RealIDRequirementStatus, displayedStatus: RealIDRequirementStatus) {
    visibility = if (status == displayedStatus) View.VISIBLE else View.INVISIBLE
}
