/*
 * Builds the NavDirections that leave the in-progress screen: to success, to unenroll, or to an
 * error dialog. The success and unenroll directions carry no arguments. toError wraps a tag and an
 * ErrorDialogType in ToError, which builds its argument Bundle each time that Bundle is read.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class NonWalletMigrationInProgressFragmentDirections {
  companion object {
    public fun toSuccess(): NavDirections = ActionOnlyNavDirections(R.id.toSuccess)

    public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)

    public fun toUnenroll(): NavDirections = ActionOnlyNavDirections(R.id.toUnenroll)
  }

  data class ToError(
    public val tag: String,
    public val type: ErrorDialogType,
  ) : NavDirections {
    override val actionId: Int = R.id.toError

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, holding the keys "tag" and "type".
        val result = Bundle()
        result.putString("tag", this.tag)
        // The type is stored as a Parcelable when ErrorDialogType implements Parcelable, and
        // otherwise as a Serializable, which covers enums. If it is neither, reading arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
