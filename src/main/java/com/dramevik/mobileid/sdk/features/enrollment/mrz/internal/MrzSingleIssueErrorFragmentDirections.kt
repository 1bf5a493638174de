/*
 * Navigation action from the single-issue error screen to the MRZ tutorial, using the same action
 * id as the no-connection screen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

public class MrzSingleIssueErrorFragmentDirections private constructor() {
  public companion object {
    public fun toMrzTutorial(): NavDirections = ActionOnlyNavDirections(R.id.to_mrz_tutorial)
  }
}
