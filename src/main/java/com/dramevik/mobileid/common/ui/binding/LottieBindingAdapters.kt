/*
 * Lets layouts set a Lottie animation view's animation by asset name.
 */
package com.dramevik.mobileid.common.ui.binding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("animation")
fun LottieAnimationView.loadAnimation(animation: String) {
	setAnimation(animation)
}
