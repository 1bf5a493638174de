/*
 * Provides the CompleteDataInformation texts for dissolution-of-marriage documents, resolved
 * through the resources provider when the object is built.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class DissolutionOfMarriageInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * Only the subtitle before the scan refers to this document type. The titles and the after-scan
   * subtitle are the common strings, so changing those resources changes every type that uses
   * them.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider
      .getString(R.string.mid_wl_real_id_dissolution_of_marriage_complete_information_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
