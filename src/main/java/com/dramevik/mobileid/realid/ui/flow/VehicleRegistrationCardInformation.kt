/*
 * Gives the vehicle registration card its before-scan title and subtitle from its own resources,
 * while the after-scan pair comes from shared save-document strings.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class VehicleRegistrationCardInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    /**
     * The strings are resolved in the constructor and held as vals from then on.
     */
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_vehicle_registration_card_complete_information_title)
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_vehicle_registration_card_complete_information_subtitle)
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
}
