/*
 * Gives a fragment transaction the shared horizontal slide transitions.
 */
package com.dramevik.mobileid.animations

import androidx.fragment.app.FragmentTransaction

import com.dramevik.mobileid.common.ui.R

/**
 * The argument order follows enter, exit, popEnter and popExit. New screens slide in from the
 * right, and back navigation reverses the motion. The same transaction is returned so calls can be
 * chained.
 */
internal fun FragmentTransaction.applySlideAnimations(): FragmentTransaction {
    return this.setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    )
}
