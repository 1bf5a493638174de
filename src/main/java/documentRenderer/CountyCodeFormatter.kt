package documentRenderer

internal object CountyCodeFormatter : TagResolver() {
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        val custom8 = format.split("|").firstOrNull { it.contains("") }?.removeSubstring("")

        return if (!custom8.isNullOrEmpty()) {
            val arg = findEntryValue(format, "", "")
            val s = lookupValue(tag, personalInfo).toIntOrNull()

            if (s != null) {
                arg.format(s)
            } else ""
        } else {
            lookupValue(tag, personalInfo)
        }
    }

    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "countyCode"
    }
}
