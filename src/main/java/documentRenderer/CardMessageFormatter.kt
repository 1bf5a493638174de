package documentRenderer

internal object CardMessageFormatter : TagResolver() {
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        val value = lookupValue(tag, personalInfo)
        return if (tag == "cardVariableMessage") value.split("|").joinToString("\n") else tag
    }

    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "cardVariableMessage"
    }
}
