/*
 * Navigation action from the no-connection error screen to the MRZ tutorial destination, with no
 * arguments; the private constructor leaves the companion function as the only entry point.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

public class MrzNoConnectionErrorFragmentDirections private constructor() {
  public companion object {
    public fun toMrzTutorial(): NavDirections = ActionOnlyNavDirections(R.id.to_mrz_tutorial)
  }
}
