/*
 * Appends "_" and the Base64 of a byte suffix to a base alias.
 */
package security

import com.dramevik.mobileid.sdk.core.tools.toBase64

internal class SuffixedAlias(private val baseAlias: String) {

    fun deriveAlias(suffix: ByteArray): String {
        return "${baseAlias}_${suffix.toBase64()}"
    }
}
