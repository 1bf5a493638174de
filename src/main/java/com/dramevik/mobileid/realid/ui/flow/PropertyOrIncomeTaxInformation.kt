/*
 * Gives the property or income tax statement its before-scan title and subtitle from its own
 * string resources, and its after-scan texts from the shared save-document resources.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class PropertyOrIncomeTaxInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    /**
     * Each value is read once, when the object is built, and then kept in a val.
     */
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_property_income_tax_statement_complete_information_title)
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_property_income_tax_statement_complete_information_subtitle)
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
}
