/*
 * Gives the reenrollment flow one action, toError. Its ToError puts the tag under "tag" and the
 * ErrorDialogType under "type" in a new Bundle on every read of arguments.
 */
package com.dortavan.eid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class ReenrollNavigationDirections private constructor() {
  /**
   * As a data class, two directions with equal tag and type compare equal.
   */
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
        // Parcelable is checked before Serializable, so a type implementing both is parcelled. An
        // enum type passes the Serializable check.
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
    public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
  }
}
