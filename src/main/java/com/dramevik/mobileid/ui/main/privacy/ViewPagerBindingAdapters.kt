/*
 * Binding adapter that lets a layout attribute turn swiping on a `ViewPager2` on or off.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

@BindingAdapter("mid:isUserInputEnabled")
fun ViewPager2.setUserInput(value: Boolean?) {
    // A null binding value leaves the pager's current setting unchanged.
    if (value != null)
        isUserInputEnabled = value
}
