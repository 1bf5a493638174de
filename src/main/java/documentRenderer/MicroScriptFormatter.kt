package documentRenderer

import java.text.SimpleDateFormat
import java.util.Locale

internal object MicroScriptFormatter : DescriptionResolverBase() {
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        val resultTag = mutableListOf<String?>()
        resultTag.add("documentId".getByDescriptionResolver(personalInfo))

        val sourceFormatBirthDate = "yyyy-MM-dd"
        val outFormatBirthDate = ""
        val tagBirthDate = "birthDate".getByDescriptionResolver(personalInfo)
        val formatter = SimpleDateFormat(sourceFormatBirthDate, Locale.US)
        val resultFormatter = SimpleDateFormat(outFormatBirthDate, Locale.US)
        val resultDateBirthDate = if (tagBirthDate.isEmpty()) "" else resultFormatter.format(formatter.parse(tagBirthDate))
        resultTag.add(resultDateBirthDate)

        val sourceFormatExpiryDate = "yyyy-MM-dd"
        val outFormatExpiryDate = ""
        val tagExpiryDate = "expireDate".getByDescriptionResolver(personalInfo)
        val formatter2 = SimpleDateFormat(sourceFormatExpiryDate, Locale.US)
        val resultFormatter2 = SimpleDateFormat(outFormatExpiryDate, Locale.US)
        val resultDateExpiryDate = if (tagExpiryDate.isEmpty()) "" else resultFormatter2.format(formatter2.parse(tagExpiryDate))
        resultTag.add(resultDateExpiryDate)
        return resultTag.joinToString("")
    }

    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "microScript"
    }
}
