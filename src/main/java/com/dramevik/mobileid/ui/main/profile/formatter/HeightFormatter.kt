/*
 * Formats numeric height text by its unit code and returns the raw text whenever parsing or
 * formatting throws.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

internal class HeightFormatter : AttributeFormatter<HeightUnitValue> {
    override fun format(attribute: HeightUnitValue): String = with(attribute) {
        try {
            // "NaN" parses as a Double, but roundToInt throws on it, so it also falls back to the
            // raw text.
            HeightUnitFormatter.from(unit).format(value.toDouble())
        } catch (e: Exception) {
            value
        }
    }
}
