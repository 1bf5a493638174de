/*
 * Describes the navigation actions that leave the is-acceptable screen. Each nested data class
 * pairs a fixed action id with an arguments Bundle, and the companion functions build these
 * classes and return them typed as NavDirections. The details and request actions carry an inbox
 * item id that defaults to an empty string, and the error action carries a tag and an
 * ErrorDialogType.
 */
package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class InboxItemIsAcceptableFragmentDirections private constructor() {
  data class ToDetails(
    val inboxItemId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.toDetails

    /**
     * A new Bundle is built on each read, so a caller that edits the returned Bundle does not
     * change what later reads produce.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
      }
  }

  data class ToRequest(
    val inboxItemId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.toRequest

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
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
        // The check uses the declared class, not the instance, so every call takes the same
        // branch. If the type is neither Parcelable nor Serializable, each read of arguments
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

  companion object {
    fun toDetails(inboxItemId: String = ""): NavDirections = ToDetails(inboxItemId)

    fun toRequest(inboxItemId: String = ""): NavDirections = ToRequest(inboxItemId)

    fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
  }
}
