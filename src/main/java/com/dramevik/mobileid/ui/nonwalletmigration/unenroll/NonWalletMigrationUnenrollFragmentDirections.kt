/*
 * Builds the navigation action that opens the error destination, carrying a tag string and an
 * ErrorDialogType in the arguments Bundle.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.unenroll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class NonWalletMigrationUnenrollFragmentDirections private constructor() {
  companion object {
    fun toError(tag: String, type: ErrorDialogType): NavDirections =
        ToError(tag, type)
  }

  data class ToError(
    public val tag: String,
    public val type: ErrorDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.toError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // Picks the Bundle call from the class of ErrorDialogType at runtime; an enum always
        // implements Serializable, so it takes the second branch unless it is also Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only if the type is neither Parcelable nor Serializable, so reading arguments
          // throws instead of returning a Bundle.
          throw UnsupportedOperationException(ErrorDialogType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
