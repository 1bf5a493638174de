package documentRenderer

object DelimitedValueFormatter: TagResolver() {
    override fun isMultiValueTag(tag: String): Boolean =
        tag == "documentClasses" || tag == "restrictions" || tag == "endorsements"

    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String =
        lookupValue(tag, personalInfo)
            .split("|")
            .filter { it.isNotEmpty() }
            .joinToString(
                format
                    .split("|")
                    .firstOrNull { it.contains("codeDelim:") }
                    ?.let { it.removeSubstring("codeDelim:") } ?: ""
            )
            .ifEmpty { "NONE" }
}
