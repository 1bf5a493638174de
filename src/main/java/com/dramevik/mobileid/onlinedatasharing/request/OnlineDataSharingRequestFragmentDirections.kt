/*
 * Builds the navigation actions that leave the online data sharing request screen. Each action
 * pairs a destination action id with the arguments that destination reads. The companion factories
 * are the entry points. Most of them wrap a data class defined here, while toError and
 * toPinLockedError delegate to OnlineDataSharingNavigationDirections. Each data class builds a
 * fresh Bundle, keyed by argument name, every time its arguments are read.
 */
package com.dramevik.mobileid.onlinedatasharing.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.onlinedatasharing.missingdocument.MissingRequiredDocumentsData
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the nested actions and the companion
 * factories.
 */
class OnlineDataSharingRequestFragmentDirections private constructor() {
    /**
     * Forwards only the notification id, under the same key that
     * OnlineDataSharingRequestFragmentArgs reads.
     */
    data class ToSelectCredential(
        val notificationId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.toSelectCredential
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notificationId", this.notificationId)
                return result
            }
    }

    /**
     * credentialId has no default, so every caller must name a credential, while notificationId
     * may be omitted.
     */
    data class ToAccept(
        val credentialId: String,
        val notificationId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.toAccept
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notificationId", this.notificationId)
                result.putString("credentialId", this.credentialId)
                return result
            }
    }

    data class ToMissingRequiredDocument(
        val missingRequiredDocumentsData: MissingRequiredDocumentsData,
        val notificationId: String = "",
        val isCancelledCredential: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.toMissingRequiredDocument
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notificationId", this.notificationId)
                // The check tests the declared class, not the instance, so every call takes the
                // same branch. Parcelable is tested first, so a type that implements both
                // interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    result.putParcelable("missingRequiredDocumentsData",
                            this.missingRequiredDocumentsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    result.putSerializable("missingRequiredDocumentsData",
                            this.missingRequiredDocumentsData as Serializable)
                } else {
                    // Reached only when the type implements neither interface, in which case
                    // reading arguments throws instead of returning a Bundle.
                    throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isCancelledCredential", this.isCancelledCredential)
                return result
            }
    }

    /**
     * Unlike the error and PIN locked actions, this error action is defined on this screen rather
     * than delegated.
     */
    data class ToCameraDisabledError(
        val tag: String,
        val type: ErrorDialogType,
    ) : NavDirections {
        override val actionId: Int = R.id.toCameraDisabledError
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // Same Parcelable-before-Serializable order, under the key type. If
                // ErrorDialogType is an enum, it passes the Serializable check because
                // java.lang.Enum implements Serializable.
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

    /**
     * Every factory returns the NavDirections interface, so callers never depend on the nested
     * classes.
     */
    companion object {
        fun toSelectCredential(notificationId: String = ""):
                NavDirections = ToSelectCredential(notificationId)

        fun toAccept(credentialId: String, notificationId: String = ""): NavDirections =
                ToAccept(credentialId, notificationId)

        fun toMissingRequiredDocument(missingRequiredDocumentsData: MissingRequiredDocumentsData,
                notificationId: String = "", isCancelledCredential: Boolean = false): NavDirections =
                ToMissingRequiredDocument(missingRequiredDocumentsData, notificationId,
                isCancelledCredential)

        /**
         * Both the error and PIN locked factories take tag and type but build their action through
         * the shared directions class.
         */
        fun toError(tag: String, type: ErrorDialogType): NavDirections =
                OnlineDataSharingNavigationDirections.toError(tag, type)

        fun toCameraDisabledError(tag: String, type: ErrorDialogType): NavDirections =
                ToCameraDisabledError(tag, type)

        fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections =
                OnlineDataSharingNavigationDirections.toPinLockedError(tag, type)
    }
}
