/*
 * Builds the navigation action to the remove-document screen, carrying a flow string and a
 * FlowType. Callers use the companion factory; the arguments Bundle is rebuilt on every read.
 */
package com.dramevik.mobileid.realid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RealIdFillingNavigationDirections private constructor() {
  data class GlobalToRemoveDocument(
    val flow: String,
    val flowType: FlowType
  ) : NavDirections {
    override val actionId: Int get() = R.id.globalToRemoveDocument

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("flow", this.flow)
      // FlowType is checked at run time, and Parcelable wins over Serializable. If FlowType is an
      // enum it is Serializable and takes the second branch. Any other type throws only when
      // arguments is read, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
        result.putParcelable("flowType", this.flowType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
        result.putSerializable("flowType", this.flowType as Serializable)
      } else {
        throw UnsupportedOperationException(FlowType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
        GlobalToRemoveDocument(flow, flowType)
  }
}
