/*
 * Builds the navigation requests that lead away from the select-credential screen, each pairing an
 * action id from R.id with an arguments Bundle. The outer class cannot be instantiated, so callers
 * use the companion's factory functions. ToAccept carries a credential id and an inbox item id
 * that defaults to an empty string. ToError carries a tag and an ErrorDialogType.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class InboxItemSelectCredentialFragmentDirections private constructor() {
    data class ToAccept(
        val credentialId: String,
        val inboxItemId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.toAccept

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time the getter is read, so changing one returned
                // bundle does not affect later reads.
                val result = Bundle()
                result.putString("inboxItemId", this.inboxItemId)
                result.putString("credentialId", this.credentialId)
                return result
            }
    }

    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.toError

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // The check tests ErrorDialogType's class rather than the value, so every call
                // takes the same branch, and Parcelable wins when both interfaces apply. If
                // neither applies, the exception surfaces when arguments are read, not when
                // ToError is constructed.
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
        /**
         * The empty default for inboxItemId matches the default in the args class, so leaving it
         * out here is read back on the other side as an empty id.
         */
        fun toAccept(credentialId: String, inboxItemId: String = ""): NavDirections =
                ToAccept(credentialId, inboxItemId)

        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
    }
}
