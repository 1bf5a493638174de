/*
 * Builds the navigation actions leading from the processing screen. One has no arguments and leads
 * to the no-connection error destination. The other puts an error code string under "errorCode"
 * for the single-issue error destination.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * The private constructor means actions can only be obtained through the companion factories.
 */
class MrzProcessingFragmentDirections private constructor() {
  private data class ToSingleIssueErrorFragment(
    val errorCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_single_issue_error_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  companion object {
    public fun toNoConnectionErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_no_connection_error_fragment)

    public fun toSingleIssueErrorFragment(errorCode: String): NavDirections =
        ToSingleIssueErrorFragment(errorCode)
  }
}
