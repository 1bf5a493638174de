/*
 * Turns a numeric height into display text by unit code: centimeters become meters with two-digit
 * centimeters, and inches become feet and inches. Any other code prints the truncated number
 * followed by the code. The companion maps codes to formatters and holds the shared lambdas that
 * round and then split the value.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

import kotlin.math.roundToInt

sealed class HeightUnitFormatter(val unit: String) : AttributeFormatter<Double> {
    object Metric : HeightUnitFormatter(METRIC_UNIT) {
        override fun format(attribute: Double): String = attribute.let(metric)
            .let { (fullParts, componentParts) ->
                "$fullParts.${componentParts.toString().padStart(2, '0')}"
            }
    }

    /**
     * Input is in inches, so 70.0 rounds to 70, which gives 5 feet and 10 inches, shown as 5'10"
     * with no padding.
     */
    object Imperial : HeightUnitFormatter(IMPERIAL_UNIT) {
        override fun format(attribute: Double): String = attribute.let(imperial)
            .let { (fullParts, componentParts) ->
                "$fullParts'$componentParts\""
            }
    }

    /**
     * Truncates instead of rounding, so 175.9 with unit "cm" gives "175 cm".
     */
    class Unknown(unknownUnit: String) : HeightUnitFormatter(unknownUnit) {
        override fun format(attribute: Double): String = "${attribute.toInt()} $unit"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. Metric and Imperial are shared objects, while each
         * unmatched code gets a new Unknown.
         */
        fun from(unit: String): HeightUnitFormatter = when (unit) {
            METRIC_UNIT -> Metric
            IMPERIAL_UNIT -> Imperial
            else -> Unknown(unit)
        }

        /**
         * Rounds to whole centimeters before splitting into meters and remaining centimeters, which
         * the format pads to two digits: 175.0 gives "1.75", 105.0 gives "1.05", 199.6 gives "2.00".
         */
        private val metric: (Double) -> UnitValue = { value ->
            (value.roundToInt()).let { roundedValue ->
                UnitValue(
                    fullParts = roundedValue / CONVERSION_CENTIMETERS_PER_METER,
                    componentParts = roundedValue % CONVERSION_CENTIMETERS_PER_METER,
                )
            }
        }

        /**
         * Rounds to whole inches before dividing by 12.
         */
        private val imperial: (Double) -> UnitValue = { value ->
            (value.roundToInt()).let { roundedValue ->
                UnitValue(
                    fullParts = roundedValue / CONVERSION_INCHES_PER_FOOT,
                    componentParts = roundedValue % CONVERSION_INCHES_PER_FOOT,
                )
            }
        }

        private const val METRIC_UNIT = "si-cm"
        private const val IMPERIAL_UNIT = "iu-in"

        private const val CONVERSION_CENTIMETERS_PER_METER = 100
        private const val CONVERSION_INCHES_PER_FOOT = 12
    }
}
