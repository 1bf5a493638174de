package com.dramevik.mobileid.shareid.attributeconsent.configuration.provider

import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContext
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContextLocalized
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase

/**
 * actual privacy provider, provides localized data
 * @param getIsoLabelUseCase for localizing of parameter
 * @param privacyContextMapper for mapping of context to resources
 */
internal class PrivacyContextLocalizedProvider(
    private val getIsoLabelUseCase: GetIsoLabelUseCase,
    private val privacyContextMapper: PrivacyContextMapper
) {
    /**
     * Gets localized by current context
     * @param shareIdPrivacyContext current privacy context
     * @param withFields is need to get fields?
     */
    fun getLocalized(
        shareIdPrivacyContext: ShareIdPrivacyContext,
        withFields: Boolean
    ): ShareIdPrivacyContextLocalized {
        // An id matching no enum value resolves to FULL_INFORMATION here, but the mapper below is
        // given the raw id string, not this resolved type.
        val id = PrivacyContextType.valueOfType(shareIdPrivacyContext.id)
        val supportsAutoConsent = shareIdPrivacyContext.supportsAutoConsent

        // Field names become keys mapped to their ISO labels; duplicate names collapse into one
        // entry. Without fields, no label lookups run at all.
        val fields = if (withFields) {
            shareIdPrivacyContext.fields.associateWith {
                getIsoLabelUseCase(it)
            }
        } else {
            emptyMap()
        }
        val resourcesWrapper =
            privacyContextMapper.getResourcesForPrivacyContext(shareIdPrivacyContext.id)

        return ShareIdPrivacyContextLocalized(
            id,
            resourcesWrapper.title,
            resourcesWrapper.image,
            supportsAutoConsent,
            fields
        )
    }
}
