/*
 * Builds navigation directions for two actions: toRoot carries no arguments, and toError returns a
 * ToError whose arguments getter writes the tag under "tag" and the dialog type under "type" into
 * a new Bundle on each read.
 */
package com.dortavan.eid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class DocumentNavigationDirections private constructor() {
  public data class ToError(
    public val tag: String,
    public val type: ErrorDialogType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toError

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // The test looks only at the class, so every call takes the same branch. Parcelable is
        // checked before Serializable, and an enum type lands in the Serializable branch because
        // java.lang.Enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  public companion object {
    public fun toRoot(): NavDirections = ActionOnlyNavDirections(R.id.toRoot)

    public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
  }
}
