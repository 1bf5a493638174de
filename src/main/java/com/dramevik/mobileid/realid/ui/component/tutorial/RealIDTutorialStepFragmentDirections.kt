/*
 * Describes the single navigation action out of the tutorial step. toNextStep wraps a
 * DocumentInformation in a NavDirections with action id R.id.toNextStep. Its arguments bundle
 * carries that object under the documentInformation key. The bundle is rebuilt on every read of
 * arguments, using the same Parcelable-or-Serializable choice as RealIDTutorialStepFragmentArgs.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDTutorialStepFragmentDirections {
  data class ToNextStep(
    val documentInformation: DocumentInformation,
  ) : NavDirections {
    override val actionId: Int = R.id.toNextStep

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(
              DocumentInformation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.",
          )
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers do not depend on the ToNextStep
     * class.
     */
    fun toNextStep(documentInformation: DocumentInformation): NavDirections =
        ToNextStep(documentInformation)
  }
}
