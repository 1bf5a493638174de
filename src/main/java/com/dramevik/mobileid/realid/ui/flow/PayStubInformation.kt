/*
 * Gives the pay stub document its screen titles and subtitles for before and after the ID scan,
 * read from string resources through ResourcesProvider.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class PayStubInformation(resourcesProvider: ResourcesProvider): CompleteDataInformation {
    override val titleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_pay_stub_complete_document_information_title)
    override val titleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_pay_stub_save_document_information_title)
    override val subtitleBeforeScanId = resourcesProvider.getString(R.string.mid_wl_real_id_pay_stub_complete_document_information_subtitle)
    /**
     * The after-scan subtitle reuses the social security card resource rather than a pay stub one.
     */
    override val subtitleAfterScanId = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_card_save_document_information_subtitle)
}
