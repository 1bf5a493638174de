/*
 * Builds argument-free navigation directions for the two actions that leave the welcome screen.
 * The private constructor leaves only the companion factory functions usable.
 */
package com.dramevik.mobileid.developer.uidemo.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.developer.R

class UiDemoWelcomeFragmentDirections private constructor() {
    companion object {
        fun toButtonsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toButtonsFragment)
        fun toTextsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toTextsFragment)
    }
}
