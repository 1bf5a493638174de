package documentRenderer

abstract class TagResolver {
    abstract fun isMultiValueTag(tag: String): Boolean
    abstract fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String?

    companion object {
        @JvmStatic
        fun lookupValue(elementName: String, personalInfo: Map<String, String>): String =
            personalInfo[elementName] ?: ""

    }
}
