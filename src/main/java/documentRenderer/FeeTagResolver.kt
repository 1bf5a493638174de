/*
 * Renders the fee tag's looked-up value as US dollars with two decimals.
 */
package documentRenderer

import java.util.Locale

internal object FeeTagResolver : TagResolver() {
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        return lookupValue(tag, personalInfo).let {
            // Non-numeric values pass through unchanged; "12.5" becomes "$12.50".
            val fee = it.toDoubleOrNull() ?: return@let it
            String.format(Locale.US, "$%.2f", fee)
        }
    }

    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "fee"
    }
}
