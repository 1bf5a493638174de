/*
 * Supplies the two argument-free navigation actions from the welcome screen: one to the
 * scan-document tutorial and one to the error destination.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzTutorialWelcomeFragmentDirections private constructor() {
  public companion object {
    public fun toScanDocumentTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.to_scan_document_tutorial)

    public fun toError(): NavDirections = ActionOnlyNavDirections(R.id.to_error)
  }
}
