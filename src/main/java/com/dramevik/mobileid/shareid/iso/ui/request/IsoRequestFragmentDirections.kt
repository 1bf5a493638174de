/*
 * Builds the navigation directions for leaving the request screen. Two of them are actions with no
 * arguments, and the one to the error destination carries a tag and an `ErrorDialogType`.
 * `ToError` builds a fresh `Bundle` each time `arguments` is read, and picks `putParcelable` or
 * `putSerializable` from a runtime check on the `ErrorDialogType` class. Callers go through the
 * companion's factory methods.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class IsoRequestFragmentDirections {
    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.toError

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with `putParcelable`; an enum implements `Serializable` and takes the second
                // branch.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // This is reached only when `ErrorDialogType` implements neither interface,
                    // and it throws when `arguments` is read, not when `ToError` is built.
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toIntentToRetain(): NavDirections = ActionOnlyNavDirections(R.id.toIntentToRetain)

        fun toIsoTransferFragment(): NavDirections = ActionOnlyNavDirections(R.id.toIsoTransferFragment)

        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
    }
}
