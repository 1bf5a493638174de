/*
 * Wraps one IssuerUnenrollmentData value as directions for the toIssuerInitiatedUnenrollment
 * action. The arguments getter stores it under the key "data" in a fresh Bundle, choosing
 * putParcelable or putSerializable from the declared class.
 */
package com.dortavan.eid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import java.io.Serializable

class MainNavigationDirections private constructor() {
  public data class ToIssuerInitiatedUnenrollment(
    public val `data`: IssuerUnenrollmentData,
  ) : NavDirections {
    public override val actionId: Int = R.id.toIssuerInitiatedUnenrollment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // Reached only when the class is neither Parcelable nor Serializable. Creating the
          // directions object still succeeds, but every read of arguments then throws.
          throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  public companion object {
    public fun toIssuerInitiatedUnenrollment(`data`: IssuerUnenrollmentData): NavDirections =
        ToIssuerInitiatedUnenrollment(data)
  }
}
