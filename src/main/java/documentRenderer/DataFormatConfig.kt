package documentRenderer

import java.util.Locale

/**
 * a class that stores the document data output format and formatted tables
 */
internal class DataFormatConfig(val outputDataFormat: String, val localeDate: Locale) {

    val formatTables = mapOf(
        "" to arrayOf(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        ),
        "" to arrayOf(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        )
    )
}
