/*
 * Builds the navigation action from the unknown-location tutorial screen to the NFC tutorial
 * screen. It packs the renewToken flag into the argument Bundle under the "renewToken" key.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

class NfcTutorialLocationUnknownFragmentDirections private constructor() {
  private data class ToNfcTutorialFragment(public val renewToken: Boolean = false) : NavDirections {
    public override val actionId: Int = R.id.to_nfc_tutorial_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("renewToken", this.renewToken)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private action type as plain NavDirections, so this factory is the only way to
     * build one; renewToken defaults to false.
     */
    public fun toNfcTutorialFragment(renewToken: Boolean = false): NavDirections =
        ToNfcTutorialFragment(renewToken)
  }
}
