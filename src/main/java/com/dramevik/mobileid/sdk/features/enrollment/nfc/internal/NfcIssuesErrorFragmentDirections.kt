/*
 * Builds the navigation request from the NFC issues error screen to the NFC tutorial, pairing the
 * action id to_nfc_tutorial with a Bundle holding the location and the renewToken flag. Callers
 * can only get it through the companion factory, because the outer constructor and the data class
 * are both private.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public class NfcIssuesErrorFragmentDirections private constructor() {
  private data class ToNfcTutorial(
    public val nfcLocationPositionKey: NfcLocation,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nfc_tutorial

    /**
     * Recomputed on every read, building a fresh Bundle each time. It uses the same
     * Parcelable-then-Serializable choice as NfcIssuesErrorFragmentArgs, and errorCode is not
     * passed on.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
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
  }

  public companion object {
    /**
     * Omitting renewToken sends false.
     */
    public fun toNfcTutorial(nfcLocationPositionKey: NfcLocation, renewToken: Boolean = false):
        NavDirections = ToNfcTutorial(nfcLocationPositionKey, renewToken)
  }
}
