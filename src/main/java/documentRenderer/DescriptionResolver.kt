package documentRenderer

import com.dramevik.mid.aamva.encoder.common.splitWithDelimiterPatch

object DescriptionResolver: TagResolver() {

    val descriptionTags = listOf(
        "documentClassDescriptions",
        "restrictionDescriptions",
        "endorsementDescriptions",
        "formattedDescriptions"
    )

    override fun isMultiValueTag(tag: String): Boolean  = descriptionTags.contains(tag)

    private fun resolveDescriptions(
        documentDataKey: String,
        descriptionsKey: String,
        format: String,
        personalInfo: Map<String, String>
    ): String {
        val formatElements = format.split("|")
        val formatTemplate = formatElements
            .firstOrNull { it.contains("") }
            ?.let { it.removeSubstring("") }
        val codeDelim = formatElements
            .firstOrNull { it.contains("codeDelim:") }
            ?.let { it.removeSubstring("codeDelim:") }
        val valueDelim = formatElements
            .firstOrNull { it.contains("valueDelim:") }
            ?.let { it.removeSubstring("valueDelim:") }

        val values = lookupValue(documentDataKey, personalInfo).splitWithDelimiterPatch()
        val descriptions = lookupValue(descriptionsKey, personalInfo).splitWithDelimiterPatch()

        val formattedValues = when {
            values.isEmpty() -> "NONE"

            else -> values
                .zip(descriptions.ifEmpty { Array(values.size) { "No description available" } })
                .joinToString(valueDelim ?: "") { (value, description) -> "$value$codeDelim$description" }
        }

        return formatTemplate?.replace("", formattedValues) ?: ""
    }

    private fun resolveDescPairs(
        codeDelim: String?,
        valueDelim: String?,
        formatString: String,
        personalInfo: Map<String, String>
    ): String {

        val format = "${codeDelim}|${valueDelim}"

        return when (formatString.removePrefix("<").removeSuffix(">")) {
            "descPairsClasses" ->
                resolveDescriptions("documentClasses", "documentClassDescriptions", format, personalInfo)
            "descPairsRestrictions" ->
                resolveDescriptions("restrictions", "restrictionDescriptions", format, personalInfo)
            "descPairsEndorsements" ->
                resolveDescriptions("endorsements", "endorsementDescriptions", format, personalInfo)
            else -> formatString
        }
    }

    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String =
        when (tag) {
            "documentClassDescriptions" -> {
                resolveDescriptions("documentClasses", tag, format, personalInfo)
            }
            "restrictionDescriptions" -> {
                resolveDescriptions("restrictions", tag, format, personalInfo)
            }
            "endorsementDescriptions" -> {
                resolveDescriptions("endorsements", tag, format, personalInfo)
            }
            "formattedDescriptions" -> {

                val formatElements = format.split("|")
                val formatTemplate = formatElements
                    .firstOrNull { it.contains("") }
                    ?.let { it.removeSubstring("") }
                    ?: ""
                val codeDelim = formatElements.firstOrNull { it.contains("codeDelim:") }
                val valueDelim = formatElements.firstOrNull { it.contains("valueDelim:") }

                val matches = "".toRegex().findAll(formatTemplate).map{it.value}.toList()
                val formattedDescriptions = matches.map { descPair ->
                    resolveDescPairs(codeDelim, valueDelim, descPair.removePrefix("<").removeSuffix(">"), personalInfo)
                }
                var formatted = formatTemplate
                val tmp = matches.zip(formattedDescriptions)
                tmp.forEach{ (match, formattedDesc)  ->
                    formatted = formatted.replace(match, formattedDesc)
                }
                formatted
            }
            else ->
                tag
        }
}
