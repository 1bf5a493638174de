package documentRenderer

/**
 * Fills address-like tags of a template with the values from the personal info.
 */
object AddressTemplateFormatter : TagResolver() {

    /**
     * Returns whether the tag is multiValue or not.
     *
     * @param tag :single value tag without multi value
     * @return true if the tag is multiValue
     */
    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "address" || tag == "firstName" || tag == "lastName"
    }

    /**
     * Transform the address information based on the given template
     *
     * @param tag :single value tag to interpolate
     * @param format: template to use, could have multiValue place holders
     * @param personalInfo: personal info with the interpolated values
     *
     * @return transformed address information
     */
    override fun formatValue(
        tag: String,
        format: String,
        personalInfo: Map<String, String>
    ): String {
        val tokens = format.split("|")
        val inPlaceSingleValueTokens = tokens.firstOrNull { it.contains("") }?.removeSubstring("")
        val singleValueTokens = tokens.firstOrNull { it.contains("") }?.removeSubstring("")

        val separator = inPlaceSingleValueTokens ?: singleValueTokens
        val replaceValueSequence = mutableListOf<String>()
        var transformedTemplate = separator ?: ""

        separator?.split(" ", "   ", ",", "\n")?.filter { it.isNotEmpty() }?.forEach { originalValue ->
            if (originalValue.isNotEmpty()) {
                transformedTemplate = transformedTemplate.replace(originalValue, "@")
            }
            val token = originalValue.trim(*charArrayOf())
            if (token == "postalCode") {
                replaceValueSequence.add(getPostalCode(personalInfo))
            } else {
                replaceValueSequence.add(lookupValue(token, personalInfo))
            }
        }

        replaceValueSequence.forEach {
            transformedTemplate = transformedTemplate.replaceFirst("@", it)
        }

        return transformedTemplate.trimEnd(',', '.', ' ').replace("".toRegex(), "")
    }

    /**
     * The postal code as shown on a card: a nine-digit ZIP+4 code is split as 12345-6789, any
     * other value is shown as stored.
     */
    private fun getPostalCode(personalInfo: Map<String, String>): String {
        val postalCode = lookupValue("postalCode", personalInfo)
        val digits = postalCode.filter { it.isDigit() }
        return if (digits.length == 9) "${digits.take(5)}-${digits.drop(5)}" else postalCode
    }
}
