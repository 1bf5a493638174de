/*
 * Builds the navigation directions for the three exits of the legacy PIN check: an error dialog,
 * the update-PIN step and unenrollment. ToError carries a result tag and an ErrorDialogType as
 * arguments, while the other two are plain actions without arguments. The view model calls the
 * companion factories and passes the results to its navigator.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

/**
 * The private constructor limits use to the companion factories.
 */
class NonWalletMigrationVerifyPinFragmentDirections private constructor() {

    /**
     * @param tag String
     * @param type ErrorDialogType
     */
    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.toError

        /**
         * The arguments are rebuilt on each read, under the keys "tag" and "type" that the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // The storage form is chosen at runtime from the interface ErrorDialogType
                // implements; if it implements neither, reading arguments throws
                // UnsupportedOperationException rather than navigating with a missing type.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException("${ErrorDialogType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {

        /**
         * @param tag String
         * @param type ErrorDialogType
         */
        public fun toError(tag: String, type: ErrorDialogType): NavDirections =
                ToError(tag, type)

        /**
         * Action-only directions carry an empty argument bundle.
         */
        public fun toUpdatePin(): NavDirections =
                ActionOnlyNavDirections(R.id.toUpdatePin)

        public fun toUnenroll(): NavDirections =
                ActionOnlyNavDirections(R.id.toUnenroll)
    }
}
