/*
 * Turns privacy contexts into list items for display, fetching each one's title and image through
 * the mapper by context id.
 */
package com.dramevik.mobileid.ui.main.credentials.details.privacycontext

import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper
import com.dramevik.mobileid.shareid.attributeconsent.SupportedPrivacyContext
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext

class LocalizedPrivacyConfigurationProvider(
    private val privacyContextMapper: PrivacyContextMapper
) {

    /**
     * Keeps the input order; an item is marked selected only when its id equals selectedId, so a
     * null selectedId selects none.
     */
    fun getLocalized(selectedId: String?, privacyContexts: List<PrivacyContext>): List<PrivacyContextItemViewModel> =
        privacyContexts.map {
            val resources = privacyContextMapper.getResourcesForPrivacyContext(it.id)

            PrivacyContextItemViewModel(
                it.id,
                resources.title,
                resources.image,
                selectedId == it.id
            )
        }

    /**
     * Builds a single item for the full-information context, always marked selected, independent
     * of any configured list.
     */
    fun getFullInformationContext() =
        privacyContextMapper.getResourcesForPrivacyContext(SupportedPrivacyContext.FULL_INFORMATION.contextId)
            .let {
                PrivacyContextItemViewModel(
                    SupportedPrivacyContext.FULL_INFORMATION.contextId,
                    it.title,
                    it.image,
                    true
                )
            }
}
