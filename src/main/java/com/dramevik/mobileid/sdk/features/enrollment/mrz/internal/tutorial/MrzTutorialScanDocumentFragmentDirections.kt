/*
 * Builds the navigation directions used by the scan-document tutorial screen. Callers get them
 * only through the companion's factory functions. Each function returns a NavDirections that pairs
 * an action id with an argument Bundle. The four private data classes each carry one String, which
 * is copied into a new Bundle under a fixed key whenever arguments is read. The
 * something-went-wrong action carries no arguments.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * The private constructor means no instances are made; callers use only the companion.
 */
class MrzTutorialScanDocumentFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same errorCode compare equal.
   */
  private data class ToIssuesErrorFragment(
    public val errorCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_issues_error_fragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // The key is a fixed literal; renaming it changes the name under which the destination
        // receives the code.
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  private data class ToSingleIssueErrorFragment(
    public val errorCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_single_issue_error_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  private data class ToFailedCaptureErrorFragment(
    public val errorCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_failed_capture_error_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  /**
   * Carries the MRZ text as a single String under the key "mrzLines".
   */
  private data class ToProgressFragment(
    public val mrzLines: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_progress_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mrzLines", this.mrzLines)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies the action id with an empty argument Bundle.
     */
    public fun toSomethingWentWrongErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_something_went_wrong_error_fragment)

    public fun toIssuesErrorFragment(errorCode: String): NavDirections = ToIssuesErrorFragment(errorCode)

    public fun toSingleIssueErrorFragment(errorCode: String): NavDirections =
        ToSingleIssueErrorFragment(errorCode)

    public fun toFailedCaptureErrorFragment(errorCode: String): NavDirections =
        ToFailedCaptureErrorFragment(errorCode)

    public fun toProgressFragment(mrzLines: String): NavDirections = ToProgressFragment(mrzLines)
  }
}
