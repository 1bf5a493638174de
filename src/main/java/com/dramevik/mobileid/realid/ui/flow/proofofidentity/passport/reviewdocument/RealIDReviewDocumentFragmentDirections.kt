/*
 * Describes the move from the review-document screen to the complete-data screen as the action id
 * R.id.toPassportCompleteDataFragment plus an argument Bundle. The companion factory only wraps
 * its parameters in ToPassportCompleteDataFragment, and that class's arguments getter builds a new
 * Bundle on each read.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDReviewDocumentFragmentDirections {
  data class ToPassportCompleteDataFragment(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false,
    val isLegalPresenceFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.toPassportCompleteDataFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isAfterScan", this.isAfterScan)
      // If DocumentInformation implements neither interface, the getter throws after isAfterScan
      // was put, and the partly filled Bundle is never returned.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
      return result
    }
  }

  companion object {
    /**
     * Both booleans default to false, so a caller passing only documentInformation gets
     * isAfterScan = false and isLegalPresenceFlow = false.
     */
    fun toPassportCompleteDataFragment(
      documentInformation: DocumentInformation,
      isAfterScan: Boolean = false,
      isLegalPresenceFlow: Boolean = false
    ): NavDirections = ToPassportCompleteDataFragment(documentInformation, isAfterScan,
        isLegalPresenceFlow)
  }
}
