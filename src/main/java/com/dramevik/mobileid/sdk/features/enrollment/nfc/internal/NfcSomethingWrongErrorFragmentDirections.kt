/*
 * Builds the navigation action that leaves this error screen for the NFC tutorial. It pairs the
 * to_nfc_tutorial action id with a Bundle that holds an NfcLocation and a renew-token flag.
 * Callers reach it only through toNfcTutorial, because the outer constructor and the data class
 * are both private.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcSomethingWrongErrorFragmentDirections private constructor() {
    private data class ToNfcTutorial(
        val nfcLocationPositionKey: NfcLocation,
        val renewToken: Boolean,
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Uses the same Parcelable-then-Serializable choice and the same key as
                // NfcSomethingWrongErrorFragmentArgs.toBundle. The getter builds a fresh Bundle on
                // every read.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    __result.putParcelable("nfcLocationPositionKey",
                            this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    __result.putSerializable("nfcLocationPositionKey",
                            this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putBoolean("renewToken", this.renewToken)
                return __result
            }

        override val actionId: Int = R.id.to_nfc_tutorial
    }

    companion object {
        /**
         * The return type is NavDirections, so callers can hand the result to navigation without
         * seeing ToNfcTutorial.
         */
        fun toNfcTutorial(nfcLocationPositionKey: NfcLocation, renewToken: Boolean):
                NavDirections = ToNfcTutorial(nfcLocationPositionKey, renewToken)
    }
}
