/*
 * Data-binding adapters that let layout XML set a Banner's information text, button listeners,
 * button texts and layout type through mid: attributes, each forwarding to the matching Banner
 * method.
 */
package com.dramevik.mobileid.ui.main.mainactivity.banner

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("mid:text")
fun Banner.setupInformation(text: String) {
    setInformation(text)
}

@BindingAdapter("mid:primaryOnClick")
fun Banner.setupPrimaryButtonAction(action: View.OnClickListener) {
    setPrimaryButtonAction(action)
}

@BindingAdapter("mid:secondaryOnClick")
fun Banner.setupSecondaryButtonAction(action: View.OnClickListener) {
    setSecondaryButtonAction(action)
}

@BindingAdapter("mid:primaryButtonText")
fun Banner.setupPrimaryButtonText(text: String) {
    setPrimaryButtonText(text)
}

@BindingAdapter("mid:secondaryButtonText")
fun Banner.setupSecondaryButtonText(text: String) {
    setSecondaryButtonText(text)
}

@BindingAdapter("mid:type")
fun Banner.setupType(type: BannerType) {
    applyLayout(type)
}
