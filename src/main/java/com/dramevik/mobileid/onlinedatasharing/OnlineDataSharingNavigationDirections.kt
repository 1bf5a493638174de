/*
 * Builds navigation actions for two error destinations, each carrying a tag string and an
 * ErrorDialogType. The companion factories create a ToError or ToPinLockedError, and the
 * navigation component reads actionId to pick the destination and arguments to fill it.
 */
package com.dramevik.mobileid.onlinedatasharing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import java.io.Serializable

class OnlineDataSharingNavigationDirections {
    public data class ToError(
      public val tag: String,
      public val type: ErrorDialogType
    ) : NavDirections {
      /**
       * Resource id of the navigation action; the two classes differ only in this id and otherwise
       * build the same arguments.
       */
      public override val actionId: Int = R.id.toError

      /**
       * A new Bundle is built on every read, holding the tag under "tag" and the type under
       * "type".
       */
      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          result.putString("tag", this.tag)
          // The check is on the declared class, not the instance, so the same branch is always
          // taken; Parcelable wins if the type implements both.
          if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
          } else {
            // Reading arguments throws here if ErrorDialogType is neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    public data class ToPinLockedError(
      public val tag: String,
      public val type: ErrorDialogType
    ) : NavDirections {
      public override val actionId: Int = R.id.toPinLockedError

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          result.putString("tag", this.tag)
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

    public companion object {
      /**
       * Typed as NavDirections so callers depend only on actionId and arguments.
       */
      public fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)

      public fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections =
          ToPinLockedError(tag, type)
    }
  }
