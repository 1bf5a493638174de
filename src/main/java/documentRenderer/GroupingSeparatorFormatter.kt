package documentRenderer

import kotlin.text.RegexOption

object GroupingSeparatorFormatter : DescriptionResolverBase() {
    override fun formatValue(
        tag: String,
        format: String,
        personalInfo: Map<String, String>
    ): String {
        val groupingSeparatorString =
            format.split("|").firstOrNull { it.contains("groupingSeparator:") }
                ?.removeSubstring("groupingSeparator:")
        val description = tag.getByDescriptionResolver(personalInfo)
        return description.replace("".toRegex(RegexOption.IGNORE_CASE),GroupingSeparatorAppender(groupingSeparatorString.orEmpty()) )
    }

    override fun isMultiValueTag(tag: String) = tag == "personalNumber"
}
