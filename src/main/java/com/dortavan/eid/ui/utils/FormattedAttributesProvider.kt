/*
 * Builds a weight display string from Attributes by rounding the numeric "weight" value and
 * writing it into the "weightUnit" text. The unit text has its hyphens turned into spaces, and the
 * placeholder "iu" or "si" is replaced by the rounded pound or kilogram figure.
 */
package com.dortavan.eid.ui.utils

import com.dramevik.mobileid.sdk.Attributes
import kotlin.math.roundToInt

class FormattedAttributesProvider {
    fun getStringVal(attributes: Attributes, key: String): String {
        // A missing key yields an empty string, never null.
        return attributes[key] ?: EMPTY_STRING
    }

    fun getFormattedWeight(attributes: Attributes): String {
        val weightUnit = getStringVal(attributes, "weightUnit").replace("-", " ")
        val isImperial = weightUnit.contains(IU, ignoreCase = true)
        val weight = attributes["weight"] ?: EMPTY_STRING
        // A weight that does not parse as a number ends the method early with an empty string. For
        // an input such as weightUnit "si-kg" and weight "70", the unit becomes "si kg", the case
        // is metric, and the result is "70 kg".
        val weightRepresentation = calculateWeightRepresentations(
            weight.toDoubleOrNull() ?: return EMPTY_STRING,
            isImperial,
        )
        // The check above ignores case, but replace does not. An upper-case "IU" therefore selects
        // the imperial case yet leaves the text unchanged.
        return when {
            isImperial -> weightUnit.replace(
                IU,
                weightRepresentation.lastOrNull { it.first == LB }?.second.toString(),
            )

            else -> weightUnit.replace(
                SI,
                weightRepresentation.lastOrNull { it.first == KG }?.second.toString(),
            )
        }
    }

    /**
     * Set a pair of metric weight and imperial weight.
     * Depending on [isImperial],
     * pair of weights will contain converted weight.
     *
     * @param originalValue the value (metric or imperial)
     * @param isImperial true if original value is in lbs
     *
     * @return pair of metric and imperial values
     */
    private fun calculateWeightRepresentations(originalValue: Double, isImperial: Boolean): List<Pair<String, Int>> {
        // The input 154 in pounds gives 154 × 0.45359237 ≈ 69.85, which rounds to 70 kg. The input
        // 70 in kilograms gives 70 / 0.45359237 ≈ 154.3, which rounds to 154 lb.
        val metricValue = when (isImperial) {
            true -> originalValue * CONVERSION_POUNDS_PER_KILOGRAM
            else -> originalValue
        }
        val imperialValue = when (isImperial) {
            true -> originalValue
            else -> originalValue / CONVERSION_POUNDS_PER_KILOGRAM
        }
        // Both entries are always present, so the lastOrNull lookups in getFormattedWeight always
        // find their unit.
        return listOf(
            KG to metricValue.roundToInt(),
            LB to imperialValue.roundToInt(),
        )
    }

    companion object {
        @Deprecated("Not used")
        private const val SI = "si"
        private const val EMPTY_STRING = ""
        @Deprecated("Not used")
        private const val IU = "iu"
        @Deprecated("Not used")
        private const val KG = "kg"
        @Deprecated("Not used")
        private const val LB = "lb"
        @Deprecated("Not used")
        const val CONVERSION_POUNDS_PER_KILOGRAM = 0.45359237
    }
}
