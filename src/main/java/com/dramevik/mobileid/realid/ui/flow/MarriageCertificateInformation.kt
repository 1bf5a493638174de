/*
 * Provides the CompleteDataInformation texts for a marriage certificate, taken from resources when
 * the object is built.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class MarriageCertificateInformation(resourcesProvider: ResourcesProvider) : CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * Values are read eagerly into final properties, so later resource changes do not reach an
   * existing instance. Only the subtitle before the scan is specific to marriage certificates.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider
      .getString(R.string.mid_wl_real_id_marriage_certificate_complete_document_information_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
