package documentRenderer

import kotlin.math.roundToInt

/**
 * Fills height and weight tags of a template, converting the value according to its unit.
 */
object MeasurementFormatter : TagResolver() {

    /**
     * Returns whether the tag is multiValue or not.
     *
     * @param tag :single value tag without multi value
     * @return true if the tag is multiValue
     */
    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "height" || tag == "weight"
    }

    /**
     * Transform the measurement information based on the given unit and format
     *
     * @param tag :single value tag to interpolate
     * @param format: template to use, could have multiValue place holders
     * @param personalInfo: personal info with the interpolated values
     *
     * @return transformed measurement information
     */
    override fun formatValue(
        tag: String,
        format: String,
        personalInfo: Map<String, String>
    ): String {
        val measurement = lookupValue(tag, personalInfo).toDoubleOrNull() ?: return ""

        val unitId = lookupValue("${tag}Unit", personalInfo)
        val fields = when(unitId) {
            "" -> splitMeasurement(measurement, true)
            "" -> splitMeasurement(measurement, false)
            "" -> listOf(
                Pair("", (measurement * 0.45359237).roundToInt()),
                Pair("", measurement.roundToInt())
            )
            "" -> listOf(
                Pair("", measurement.roundToInt()),
                Pair("", (measurement / 0.45359237).roundToInt())
            )
            else -> null
        }

        var returnValue = format.split("|").firstOrNull { it.contains("$tag:") }
            ?.removeSubstring("$tag:") ?: ""
        // Replace one placeholder at a time, searching the updated text from the start
        do {
            val replaced = Regex("").find(returnValue, 0)?.let {
                val key = it.value.trim(*charArrayOf())
                val displayPadding = key.startsWith("0")
                var replacement = key.removePrefix("0")

                replacement =
                    if (fields != null) fields.firstOrNull { field -> field.first == replacement }?.second?.toString() ?: "0" else "0"
                if (displayPadding && replacement.length < 2) {
                    replacement = "0$replacement"

                }
                returnValue = returnValue.replaceRange(it.range, replacement)
            }
        } while (replaced != null)

        return returnValue
    }

    private fun splitMeasurement(
        value: Double,
        isCentimeter: Boolean
    ): List<Pair<String, Int>> {

        val measurementInCM = if (isCentimeter) value else value / 2.54
        val measurementInFT = if (isCentimeter) value * 2.54 else value

        val meter = measurementInFT / 100
        val moduloMeter = Math.round(measurementInFT % 100).toInt()

        val inches = Math.round(measurementInCM).toInt()
        val modulo = inches % 12
        val feet = inches / 12

        return listOf(
            Pair("", meter.toInt()),
            Pair("", moduloMeter),
            Pair("", modulo),
            Pair("", feet)
        )
    }
}
