/*
 * Builds the navigation action that leads from the inbox error screen to the error dialog,
 * packaging a tag and an ErrorDialogType. Callers obtain it through toError; the navigation
 * component then reads actionId to pick the destination and arguments to fill its Bundle under the
 * keys "tag" and "type".
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class InboxErrorFragmentDirections private constructor() {
    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.toError

        /**
         * A new Bundle is built on each read; type is stored as Parcelable or Serializable
         * depending on which interface ErrorDialogType implements, Parcelable checked first.
         */
        override val arguments: Bundle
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

    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
    }
}
