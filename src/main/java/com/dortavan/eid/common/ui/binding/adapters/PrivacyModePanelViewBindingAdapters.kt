package com.dortavan.eid.common.ui.binding.adapters

import androidx.databinding.BindingAdapter
import com.dortavan.eid.view.ModeButtonListener
import com.dortavan.eid.view.PrivacyModePanelView

@BindingAdapter("mid:listener")
fun PrivacyModePanelView.setListener(modeButtonListener: ModeButtonListener) {
    setModeButtonListener(modeButtonListener)
}
