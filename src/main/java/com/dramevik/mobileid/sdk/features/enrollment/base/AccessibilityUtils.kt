package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.appcompat.widget.AppCompatImageButton
import com.dramevik.mobileid.common.utils.changeAccessibilityActionAnnouncement

fun AppCompatImageButton.setAccessibilityAction(action: String) {
  changeAccessibilityActionAnnouncement(action)
}
