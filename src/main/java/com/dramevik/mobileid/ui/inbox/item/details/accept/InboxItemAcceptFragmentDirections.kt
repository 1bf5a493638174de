/*
 * Builds the two navigation actions the accept screen can take, each pairing an action id with a
 * Bundle of arguments. Callers use the companion factories, which return the plain NavDirections
 * type, and the navigator then reads actionId and arguments. Each argument getter checks at
 * runtime whether the argument's declared class implements Parcelable or Serializable. It stores
 * the value with putParcelable or putSerializable to match, and throws
 * UnsupportedOperationException if the class implements neither.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import com.dortavan.eid.R
import java.io.Serializable

class InboxItemAcceptFragmentDirections() {
    data class ToError(
        val tag: String,
        val type: ErrorDialogType,
    ) : NavDirections {
        /**
         * The Bundle for this action carries the tag under "tag" and the dialog type under "type".
         */
        override val actionId: Int = R.id.toError

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as a Parcelable. The test is on the declared class, so every instance takes the
                // same branch.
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

    data class ToInboxErrorFragment(
        val type: InboxErrorType,
    ) : NavDirections {
        /**
         * Only the "type" key is written for this action, with no tag.
         */
        override val actionId: Int = R.id.toInboxErrorFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(InboxErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)

        fun toInboxErrorFragment(type: InboxErrorType): NavDirections = ToInboxErrorFragment(type)
    }
}
