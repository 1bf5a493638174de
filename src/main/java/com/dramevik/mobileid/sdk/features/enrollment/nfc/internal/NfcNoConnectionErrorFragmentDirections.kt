/*
 * Builds the navigation action from the no-connection error screen to the NFC tutorial.
 * toNfcTutorial is the only entry point. It wraps the location and the renew flag in a private
 * NavDirections, whose actionId selects the destination. The arguments bundle uses the same keys
 * and the same Parcelable-then-Serializable order as NfcNoConnectionErrorFragmentArgs.toBundle, so
 * the receiving side can decode it with fromBundle.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * The constructor is private and the class is never instantiated; callers only use the companion
 * function.
 */
public class NfcNoConnectionErrorFragmentDirections private constructor(
) {
    public companion object {
        public fun toNfcTutorial(nfcLocationPositionKey: NfcLocation, renewToken: Boolean):
                NavDirections = ToNfcTutorialDirections(nfcLocationPositionKey, renewToken)
    }

    private class ToNfcTutorialDirections(
        public val nfcLocationPositionKey: NfcLocation,
        public val renewToken: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_tutorial

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey",
                            this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey",
                            this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        /**
         * Equality uses only the two arguments, so two instances with the same location and flag
         * count as the same navigation.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToNfcTutorialDirections

            if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
            if (renewToken != other.renewToken) return false

            return true
        }

        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            // Java-style combination: for renewToken true this gives 31 * location hash + 1231,
            // and for false 31 * location hash + 1237.
            result = 31 * result + renewToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToNfcTutorial(nfcLocationPositionKey=$nfcLocationPositionKey, renewToken=$renewToken)"
        }
    }
}
