/*
 * Resolves a template tag to display text by passing it through a fixed chain of tag resolvers. If
 * none of them changes it, the tag is looked up directly in the personal info map.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import documentRenderer.AddressTemplateFormatter
import documentRenderer.DateFormatTagResolver
import documentRenderer.DelimitedValueFormatter
import documentRenderer.DescriptionResolver
import documentRenderer.CardMessageFormatter
import documentRenderer.CountyCodeFormatter
import documentRenderer.FeeTagResolver
import documentRenderer.GroupingSeparatorFormatter
import documentRenderer.DateFormatter
import documentRenderer.MeasurementFormatter
import documentRenderer.MicroScriptFormatter
import documentRenderer.RenewalStatusTagResolver
import documentRenderer.TagResolver

class TitleHandler(dateFormat: String, templateLocale: String?) {
    /**
     * Order matters: each matching resolver receives the previous resolver's output, so a later
     * formatter works on an earlier result rather than on the raw tag.
     */
    private val handlers =
        listOf<TagResolver>(
            CountyCodeFormatter,
            RenewalStatusTagResolver,
            DateFormatter(dateFormat, templateLocale),
            DateFormatTagResolver(dateFormat, templateLocale),
            DescriptionResolver,
            CardMessageFormatter,
            FeeTagResolver,
            MicroScriptFormatter,
            AddressTemplateFormatter,
            MeasurementFormatter,
            DelimitedValueFormatter,
            GroupingSeparatorFormatter
        )

    fun handle(tag: String, format: String, personalInfo: Map<String, String>): String {
        var resolved = tag
        handlers.forEach { handler ->
            if (handler.isMultiValueTag(tag)) {
                // A null result keeps the value built so far.
                resolved = handler.formatValue(resolved, format, personalInfo) ?: resolved
            }
        }
        // An unchanged tag is treated as a plain key: for tag "name" with no change, the result is
        // personalInfo["name"], or an empty string when the key is absent.
        if (tag == resolved) {
            resolved = personalInfo[tag] ?: ""
        }

        return resolved
    }
}
