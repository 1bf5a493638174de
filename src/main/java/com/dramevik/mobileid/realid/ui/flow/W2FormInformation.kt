/*
 * Gives the W-2 form its titles and subtitles for before and after the ID scan, resolved from
 * string resources once at construction.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class W2FormInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_w_2_form_complete_document_information_title)
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_w_2_form_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_w_2_form_complete_document_information_subtitle)
    /**
     * The after-scan subtitle is the social security card one, not a W-2 specific resource.
     */
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_save_document_information_subtitle)
}
