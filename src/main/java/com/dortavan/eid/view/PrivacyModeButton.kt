/*
 * One choice on the privacy mode panel: the view_privacy_mode_button layout (icon, title and a
 * checkmark that shows while the choice is selected).
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortavan.eid.databinding.ViewPrivacyModeButtonBinding

class PrivacyModeButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewPrivacyModeButtonBinding =
        ViewPrivacyModeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.checkmark.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
