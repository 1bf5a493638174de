/*
 * Gives the social security card its four screen texts, a title and a subtitle for before and
 * after the ID scan, each read from string resources when the object is constructed.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class SocialSecurityCardInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_complete_document_information_title)
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_complete_document_information_subtitle)
    /**
     * The pay stub, SSA form and W-2 form point their after-scan subtitle at this same resource.
     */
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_save_document_information_subtitle)
}
