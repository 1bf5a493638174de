/*
 * Defines the two privacy tabs for one credential. Each title string is resolved when the object
 * is built, and each fragment is created later by its view's lambda. The information view gets the
 * whole credential info, the barcode view only its id. The adapter and tab mediator look up views
 * by position through get.
 */
package com.dramevik.mobileid.ui.main.privacy

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeFragment
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationFragment
import com.dortavan.eid.R

class PrivacyViews(
  resourcesProvider: ResourcesProvider,
  private val credentialBaseInfo: CredentialBaseInfo
) {

  val informationView = PrivacyView(
    title = resourcesProvider.getString(R.string.mid_wl_wallet_privacy_listed_attributes)
  ) {
    PrivacyInformationFragment.newInstance(credentialBaseInfo)
  }

  val barcodeView = PrivacyView(
    title = resourcesProvider.getString(R.string.mid_wl_wallet_privacy_barcode)
  ) {
    PrivacyBarcodeFragment.newInstance(credentialId = credentialBaseInfo.id)
  }

  /**
   * The order here fixes the tab positions: index 0 is the information view and index 1 is the
   * barcode view.
   */
  private val privacyViews = listOf(
    informationView,
    barcodeView,
  )

  // Positions past the end fall back to the first view
  operator fun get(position: Int): PrivacyView =
    if (position > privacyViews.size - 1) privacyViews[0] else privacyViews[position]

}
