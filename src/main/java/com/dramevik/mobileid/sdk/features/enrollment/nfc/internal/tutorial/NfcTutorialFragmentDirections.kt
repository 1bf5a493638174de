/*
 * Builds the navigation actions that leave the tutorial screen: one to the NFC capture dialog and
 * one to an error screen with a restart option. Each companion factory returns a private
 * NavDirections implementation. The navigation controller reads its action id and its argument
 * bundle when navigate is called, so callers only ever see the NavDirections interface.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public class NfcTutorialFragmentDirections private constructor() {
  private data class ToNfcCaptureDialog(
    public val nfcLocationPositionKey: NfcLocation,
    public val renewToken: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nfc_capture_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle storage is chosen from the runtime type: Parcelable is checked first, then
        // Serializable, and an enum passes the Serializable check. A type that is neither throws
        // only when the arguments are built, which happens at navigation time.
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
  }

  private data class ToIssuesWithRestartErrorFragment(
    public val errorCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_issues_with_restart_error_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Any string, including an empty one, is stored as given; nothing is checked here.
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  public companion object {
    public fun toNfcCaptureDialog(nfcLocationPositionKey: NfcLocation, renewToken: Boolean):
        NavDirections = ToNfcCaptureDialog(nfcLocationPositionKey, renewToken)

    public fun toIssuesWithRestartErrorFragment(errorCode: String): NavDirections =
        ToIssuesWithRestartErrorFragment(errorCode)
  }
}
