/*
 * Expands date templates. formatValue picks a helper by tag, and each helper takes the first
 * "|"-separated format segment containing "fmt:" and replaces every <...> placeholder in it with a
 * DateFormatter date or, for <18or21>, an age number.
 */
package documentRenderer

internal class DateFormatTagResolver(
    private val dateFormat: String,
    private val secondaryFormat: String?
) : TagResolver() {
    val supportedTags = listOf("date18", "date21", "date18or21", "classDEffectiveDate")

    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String> ): String = when (tag) {
        "date18or21" -> formatDatesWithAgeGroup(format, personalInfo)
        "date21", "classDEffectiveDate" -> formatDatesInTemplate(tag, format, personalInfo)
        "date18" -> {
            // When is18 reads "true", ignoring case, date18 renders nothing.
            if (lookupValue("is18", personalInfo).toBoolean()) ""
            else formatDatesInTemplate(tag, format, personalInfo)
        }
        else -> tag
    }

    override fun isMultiValueTag(tag: String): Boolean = supportedTags.contains(tag)

    private fun formatDatesWithAgeGroup(originalValue: String, personalInfo: Map<String, String>): String {
        // The local dateFormat is the template and shadows the constructor field, which is reached
        // as this.dateFormat; with no "fmt:" segment the result is "".
        var dateFormat = originalValue.split("|").firstOrNull { it.contains("fmt:") }?.removeSubstring("fmt:").orEmpty()
        val ageGroup = if (lookupValue("is18", personalInfo).toBoolean()) "21" else "18"

        // The match is non-greedy, so "<18or21> by <d>" yields two placeholders rather than one.
        val originalDates = Regex("<(.*?)>").findAll(dateFormat).toList().map { it.value }
        val formattedDates = originalDates.map {
            // With is18 false, "<18or21> until <x>" becomes "18 until " plus the date18 date;
            // every other placeholder gets that same date.
            if (it == "<18or21>") {
                ageGroup
            } else {
                DateFormatter(dateFormat = this.dateFormat, defaultLocale = secondaryFormat).formatValue("date$ageGroup",
                    "date:MM/dd/yyyy", personalInfo)
            }
        }

        // String.replace swaps every occurrence, so repeated placeholders all change.
        for ((originalDate, formattedDate) in originalDates.zip(formattedDates)) {
            dateFormat = dateFormat.replace(originalDate, formattedDate)
        }
        return dateFormat
    }

    private fun formatDatesInTemplate(
        tag: String, format: String, personalInfo: Map<String, String>): String {
        var dateFormat = format.split("|").firstOrNull { it.contains("fmt:") }?.removeSubstring("fmt:").orEmpty()
        val originalDates = Regex("<(.*?)>").findAll(dateFormat).toList().map { it.value }
        val formattedDates = originalDates.map {
            // The value depends only on the tag, so every placeholder becomes the same date.
            DateFormatter(dateFormat = this.dateFormat, defaultLocale = secondaryFormat).formatValue(
                tag.removePrefix("<").removeSuffix(">"), "date:MM/dd/yyyy", personalInfo)
        }
        for ((originalDate, formattedDate) in originalDates.zip(formattedDates)) {
            dateFormat = dateFormat.replace(originalDate, formattedDate)
        }
        return dateFormat
    }
}
