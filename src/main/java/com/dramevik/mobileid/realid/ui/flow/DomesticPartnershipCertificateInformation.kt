/*
 * Provides the CompleteDataInformation texts for domestic partnership certificates. It is also the
 * result the provider returns for any key it does not recognise.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class DomesticPartnershipCertificateInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * All four strings are read once here, so the values stay fixed for the life of the object. Only
   * the subtitle before the scan is specific to this certificate.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider
      .getString(R.string.mid_wl_real_id_domestic_partnership_certificate_complete_information_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
