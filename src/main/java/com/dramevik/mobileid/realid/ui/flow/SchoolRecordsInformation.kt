/*
 * Gives school records their before-scan title and subtitle from dedicated resources, and their
 * after-scan texts from the generic save-document resources.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class SchoolRecordsInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_school_records_complete_information_title)
    /**
     * The vehicle registration card and the tax statement use these same two after-scan strings.
     */
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_school_records_complete_information_subtitle)
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
}
