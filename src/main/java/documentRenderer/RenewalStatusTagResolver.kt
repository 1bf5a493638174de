/*
 * Turns the renewalStatus tag's looked-up value into RenewalStatus display text via
 * populateFromSeed, and returns any other tag unchanged.
 */
package documentRenderer

import com.dramevik.mid.aamva.encoder.enums.RenewalStatus

internal object RenewalStatusTagResolver : TagResolver() {
    override fun formatValue(tag: String, format: String, personalInfo: Map<String, String>): String {
        // The value is looked up before the tag check, even for unhandled tags.
        val value = lookupValue(tag, personalInfo)
        return when (tag) {
            "renewalStatus" -> RenewalStatus.populateFromSeed(value).displayValue
            else -> tag
        }
    }

    override fun isMultiValueTag(tag: String): Boolean {
        return tag == "renewalStatus"
    }
}
