/*
 * Resolves a string for an attribute by passing it, together with the fixed prefix, to the
 * attribute provider.
 */
package com.dramevik.mobileid.shareid.iso

import com.dramevik.mobileid.common.sdk.AttributeProvider

class GetIsoLabelUseCase(private val attributeProvider: AttributeProvider) {
    companion object {
        const val PREFIX = "mid_wl_privacy_iso_"
    }

    operator fun invoke(attribute: String) = attributeProvider.getString(attribute, PREFIX)
}
