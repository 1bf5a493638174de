/*
 * Builds the three navigation actions that leave the engagement screen. Each companion factory
 * wraps its arguments in a NavDirections data class, which pairs a fixed action id from R with a
 * Bundle that is rebuilt on every read of arguments. The restart action uses the keys
 * "credentialId" and "credentialName", the same keys IsoEngagementFragmentArgs reads. The error
 * action stores its type as a Parcelable or a Serializable, chosen by a runtime check on
 * ErrorDialogType.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import java.io.Serializable

class IsoEngagementFragmentDirections {
    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections =
            ToError(tag, type)

        fun toIsoRequestFragment(
            documentType: String,
            jurisdictionId: String
        ): NavDirections = ToIsoRequestFragment(documentType, jurisdictionId)

        fun toRestartEngagement(credentialId: String, credentialName: String): NavDirections =
            ToRestartEngagement(credentialId, credentialName)
    }

    data class ToRestartEngagement(
        val credentialId: String,
        val credentialName: String
    ) : NavDirections {
        override val actionId: Int = R.id.toRestartEngagement

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("credentialId", this.credentialId)
            result.putString("credentialName", this.credentialName)
            return result
        }
    }

    data class ToIsoRequestFragment(
        val documentType: String,
        val jurisdictionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.toIsoRequestFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("documentType", this.documentType)
            result.putString("jurisdictionId", this.jurisdictionId)
            return result
        }
    }

    data class ToError(val tag: String, val type: ErrorDialogType) : NavDirections {
        override val actionId: Int = R.id.toError

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            // The branch depends only on the class ErrorDialogType, not on the value passed in, so
            // every call takes the same branch. Parcelable is checked first, so a type that
            // implements both is stored as a Parcelable. An enum implements Serializable and takes
            // the second branch.
            if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // This is reached only when ErrorDialogType implements neither interface, and
                // every read of arguments then throws.
                throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
