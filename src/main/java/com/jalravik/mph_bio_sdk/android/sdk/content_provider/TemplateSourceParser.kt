/*
 * Turns the source text that addTemplate and updateTemplate write back into a TemplateSource for
 * readTemplate.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource

internal object TemplateSourceParser : (String) -> TemplateSource {
    override fun invoke(value: String): TemplateSource = TemplateSource.valueOf(value)
}
