package documentRenderer

import android.content.Context

/**
 * Builds a Code 128 barcode's content from its element format: the "code128:" entry is a template
 * whose {tag} placeholders are filled from the personal info, a missing tag giving "".
 */
internal object PlaceholderFormatter {
    private val placeholder = Regex("\\{([^}]*)\\}")

    @Suppress("UNUSED_PARAMETER")
    fun format(personalInfo: Map<String, String>, context: Context, format: String): String =
        placeholder.replace(findEntryValue(format, "code128:", "")) {
            TagResolver.lookupValue(it.groupValues[1], personalInfo)
        }
}
