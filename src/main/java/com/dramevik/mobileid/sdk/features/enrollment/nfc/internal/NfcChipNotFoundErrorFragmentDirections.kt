/*
 * Builds the navigation action from the chip-not-found screen to the NFC tutorial. It packs the
 * location and the renewToken flag under the same keys that NfcChipNotFoundErrorFragmentArgs
 * writes, so the destination can read them with its fromBundle. The private constructor leaves
 * toNfcTutorial as the only entry point.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcChipNotFoundErrorFragmentDirections private constructor() {
  private data class ToNfcTutorial(
    val nfcLocationPositionKey: NfcLocation,
    val renewToken: Boolean
  ) : NavDirections {
    /**
     * The navigation graph must resolve this action from the current destination for the navigate
     * call to succeed.
     */
    override val actionId: Int = R.id.to_nfc_tutorial

    /**
     * Builds a new Bundle on every read, so callers never share or mutate a cached instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("renewToken", this.renewToken)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, which keeps the private data class hidden from callers.
     */
    fun toNfcTutorial(nfcLocationPositionKey: NfcLocation, renewToken: Boolean): NavDirections =
        ToNfcTutorial(nfcLocationPositionKey, renewToken)
  }
}
