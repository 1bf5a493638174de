package documentRenderer

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DateFormatter(private val dateFormat: String, private val defaultLocale: String?) : TagResolver() {
    override fun isMultiValueTag(tag: String): Boolean {
        return tag.endsWith("date", ignoreCase = true) &&
            !(DateFormatTagResolver(dateFormat, defaultLocale).supportedTags.contains(tag))
    }

    @Suppress("NestedBlockDepth")
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        val datePattern = format.split("|").firstOrNull {
            it.contains("date:")
        }
        val localeFromFormat = format.split("|").firstOrNull {
            it.contains("locale:")
        }?.let {
            it.removeSubstring("locale:")
        } ?: defaultLocale

        @Suppress("ComplexCondition")
        var localeDate = if (localeFromFormat != null) Locale(localeFromFormat) else Locale.getDefault()

        val isICAO = format.contains("ICAO", true)
        if (datePattern != null) {
            var formattedDate = lookupValue(tag, personalInfo)
            val outputDataFormat = datePattern.removeSubstring("date:")

            val inputPattern = "yyyy-MM-dd"
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)

            try {
                if (formattedDate.isNotEmpty()) {
                    val date: Date = inputFormat.parse(formattedDate)!!
                    formattedDate = formatDate(isICAO, outputDataFormat, localeDate, date)
                }
            } catch (ignore: Exception) {
            }
            return formattedDate
        } else {
            var formattedDate = lookupValue(tag, personalInfo)

            val inputPattern = "yyyy-MM-dd"
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
            try {
                if (formattedDate.isNotEmpty()) {
                    val date: Date = inputFormat.parse(formattedDate)!!
                    formattedDate = formatDate(isICAO, dateFormat, localeDate, date)
                }
            } catch (ignore: Exception) {
            }
            return formattedDate
        }
    }

    companion object {
        fun formatDate(isICAO: Boolean, outputDataFormat: String, localeDate: Locale, date: Date): String {
            return if (isICAO) {
                val df = DataFormatConfig(outputDataFormat, localeDate)

                val sdf = SimpleDateFormat(df.outputDataFormat, df.localeDate)

                val monthsShort = df.formatTables
                    .get(df.localeDate.language.split("_")[0])

                if (monthsShort != null) {
                    val symbols = DateFormatSymbols(df.localeDate).apply {
                        shortMonths = monthsShort
                    }
                    sdf.dateFormatSymbols = symbols
                }

                sdf.format(date)
            } else {
                val sdf = SimpleDateFormat(outputDataFormat, localeDate)
                sdf.format(date)
            }
        }
    }
}
