/*
 * Maps the stored type text to a TemplateType, which picks readTemplate's face, finger or unknown
 * branch.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import com.dramevik.capturesdk.TemplateType

internal object TemplateTypeParser : (String) -> TemplateType {
    override fun invoke(value: String): TemplateType = TemplateType.valueOf(value)
}
