/*
 * Provides the CompleteDataInformation texts for a mortgage statement, read from resources at
 * construction.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class MortgageStatementInformation(resourcesProvider: ResourcesProvider) : CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * Unlike the other document types shown, both the title and the subtitle before the scan use
   * strings specific to mortgage statements. After the scan, it falls back to the shared save
   * title and subtitle.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_mortgage_statement_complete_data_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_mortgage_statement_complete_data_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
