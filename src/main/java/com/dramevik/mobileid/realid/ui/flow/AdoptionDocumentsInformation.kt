/*
 * Provides the CompleteDataInformation texts for adoption documents, read from resources once when
 * the object is built.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

internal class AdoptionDocumentsInformation(resourcesProvider: ResourcesProvider) : CompleteDataInformation {

  override val titleBeforeScanId: String
  override val titleAfterScanId: String
  override val subtitleBeforeScanId: String
  override val subtitleAfterScanId: String

  /**
   * Only the subtitle shown before the ID scan is specific to adoption documents. The two titles
   * and the after-scan subtitle use the strings that the other document types share.
   */
  init {
    titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
    titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    subtitleBeforeScanId = resourcesProvider
      .getString(R.string.mid_wl_real_id_adoption_documents_complete_information_subtitle)
    subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
  }
}
