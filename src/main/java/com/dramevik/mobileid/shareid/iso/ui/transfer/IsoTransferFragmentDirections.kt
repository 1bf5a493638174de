/*
 * Builds navigation directions from the transfer screen: to a success screen carrying document
 * type and jurisdiction, to a declined screen with no arguments, or to an error dialog carrying a
 * tag and an ErrorDialogType. Each data class pairs a fixed action id with an arguments bundle
 * built anew on every read, and the companion functions are the entry points callers use to create
 * them.
 */
package com.dramevik.mobileid.shareid.iso.ui.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class IsoTransferFragmentDirections {
  data class ToIsoSuccessFragment(
    val documentType: String,
    val jurisdictionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toIsoSuccessFragment

    /**
     * Keys must match the argument names the destination reads; both values are stored as plain
     * strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
      }
  }

  data class ToError(
    val tag: String,
    val type: ErrorDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.toError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // Chooses the bundle method by checking the ErrorDialogType class at runtime: Parcelable
        // is tried first, then Serializable, and enums are Serializable, so an enum type lands in
        // the second branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only if ErrorDialogType is neither, and then on every read of arguments rather
          // than at construction.
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toIsoSuccessFragment(documentType: String, jurisdictionId: String): NavDirections =
        ToIsoSuccessFragment(documentType, jurisdictionId)

    /**
     * The declined screen takes no arguments, so only the action id is needed.
     */
    public fun toIsoDeclinedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toIsoDeclinedFragment)

    public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
  }
}
