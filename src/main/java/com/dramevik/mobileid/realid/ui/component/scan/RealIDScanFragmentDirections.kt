/*
 * Builds the navigation actions that leave the scan screen. Each companion factory wraps a
 * DocumentInformation, plus an optional flag, in a NavDirections data class. Its actionId names
 * the destination, and its arguments getter packs the values into a new Bundle under fixed keys.
 * The Bundle is rebuilt every time arguments is read. The receiving screen must read the keys
 * "documentInformation" and, for the after-scan action, "isAfterScan".
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

public class RealIDScanFragmentDirections private constructor() {
  public companion object {
    /**
     * isAfterScan defaults to false, so callers that leave it out still send an explicit false in
     * the bundle.
     */
    public fun toAfterScanFragment(documentInformation: DocumentInformation,
        isAfterScan: Boolean = false): NavDirections = ToAfterScanFragment(documentInformation,
        isAfterScan)

    public fun toAfterAlternativeScanFragment(documentInformation: DocumentInformation):
        NavDirections = ToAfterAlternativeScanFragment(documentInformation)
  }

  public data class ToAfterScanFragment(
    public val documentInformation: DocumentInformation,
    public val isAfterScan: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toAfterScanFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so every instance takes
        // the same branch. Parcelable is chosen first if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the destination never sees the key missing.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  public data class ToAfterAlternativeScanFragment(
    public val documentInformation: DocumentInformation
  ) : NavDirections {
    public override val actionId: Int = R.id.toAfterAlternativeScanFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike ToAfterScanFragment, this action writes no isAfterScan key, so the bundle carries
        // only the document.
        return result
      }
  }
}
