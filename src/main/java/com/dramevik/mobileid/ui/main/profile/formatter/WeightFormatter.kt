/*
 * Formats integer weight text by its unit code and falls back to the raw text when parsing or
 * formatting throws.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

import com.dramevik.mobileid.common.sdk.ResourcesProvider

internal class WeightFormatter(
    private val resourcesProvider: ResourcesProvider,
) : AttributeFormatter<WeightUnitValue> {
    override fun format(attribute: WeightUnitValue): String = with(attribute) {
        try {
            // toInt rejects decimals, so "70.5" is returned unchanged.
            WeightUnitFormatter.create(unit, resourcesProvider).format(value.toInt())
        } catch (e: Exception) {
            value
        }
    }
}
