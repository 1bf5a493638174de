/*
 * Parses the stored uuid column into a template UUID, and malformed text throws.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import java.util.UUID

internal object TemplateIdParser : (String) -> UUID {
    override fun invoke(value: String) = UUID.fromString(value)
}
