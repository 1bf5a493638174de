/*
 * Describes the navigation action from the single-issue NFC error screen to the NFC tutorial. The
 * companion factory wraps the location and the renewToken flag in ToNfcTutorial, and the
 * navigation library reads its actionId and arguments when it navigates.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcSingleIssueErrorFragmentDirections {
    data class ToNfcTutorial(
        val nfcLocationPositionKey: NfcLocation, 
        val renewToken: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_tutorial

        /**
         * Rebuilt on each access. It uses the same keys and the same Parcelable-then-Serializable
         * rule as the screen's argument class, but carries no errorCode.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("renewToken", this.renewToken)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers depend only on actionId and arguments.
         */
        fun toNfcTutorial(nfcLocationPositionKey: NfcLocation, renewToken: Boolean): NavDirections {
            return ToNfcTutorial(nfcLocationPositionKey=nfcLocationPositionKey, renewToken=renewToken)
        }
    }
}
