/*
 * Gives the one navigation action out of the MRZ issues error screen, to the tutorial, which
 * carries no arguments; the private constructor leaves only the companion usable.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzIssuesErrorFragmentDirections private constructor() {
  companion object {
    fun toMrzTutorial(): NavDirections = ActionOnlyNavDirections(R.id.to_mrz_tutorial)
  }
}
