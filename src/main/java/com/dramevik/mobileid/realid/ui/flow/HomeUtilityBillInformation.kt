/*
 * Provides the CompleteDataInformation texts for a home utility bill, looked up from resources
 * during construction.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class HomeUtilityBillInformation(resourcesProvider: ResourcesProvider) : CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * The titles and the after-scan subtitle are the shared strings. Only the subtitle before the
   * scan describes this bill, so it is the one line that differs from the other document types.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider
      .getString(R.string.mid_wl_real_id_home_utility_bill_complete_information_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
