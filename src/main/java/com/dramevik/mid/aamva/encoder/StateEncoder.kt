/*
 * Base class for the encoder of each jurisdiction. A subclass supplies the version, the
 * jurisdiction and the ordered list of tags, and encode() drives the EncodeProcessor with them.
 * Each tag is formatted from personalInfoMap and redacted when privacyMode hides it. Values equal
 * to "DO_NOT_ENCODE" are dropped. The rest are added in list order, and the processor's encoded
 * string is returned.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

abstract class StateEncoder(
    val encoder: EncodeProcessor,
    val isDriverLicense: Boolean,
    val personalInfoMap: Map<String, String>,
    val privacyMode: PrivacyMode
) {
    abstract val ver: EncodeProcessor.EncodeVersion
    abstract fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag>
    abstract val jurisdictionCode: EncodableState
    /**
     * Every call runs initVersion again and adds all tags again on the same processor instance.
     */
    fun getEncodedData(): String = encode()
    private fun encode(): String {
        encoder.initVersion(
            ver, jurisdictionCode,
            isDriverLicense = isDriverLicense
        )
        val tags = createListTag(isDriverLicense, jurisdictionCode)
        tags.map { tag ->
            var formattedValue = tag.format(personalInfoMap)
            // The sentinel skips redaction, so it reaches the filter below unchanged and is
            // removed instead of being encoded.
            if (formattedValue != "DO_NOT_ENCODE") {
                if (!tag.isVisible(privacyMode)) {
                    formattedValue = tag.redactStrategy(formattedValue)
                }
            }
            tag to formattedValue
        }.filter {
            it.second != "DO_NOT_ENCODE"
        }.forEach {
            applyToEncoder(it.first, it.second)
        }
        return encoder.encodedString
    }

    private fun applyToEncoder(tag: Formatter.Tag, value: String) {
        val isCustom = tag.isStateCustom()
        // State-specific tags carry a two-character prefix that the encoder does not expect
        val codeId = tag.code().let { if (isCustom) it.substring(2) else it }
        // Custom tags always go to the Jurisdiction subfile whatever the document kind; other tags
        // go to License for a driver license and to Identification otherwise.
        val type = when {
            isCustom -> EncodeProcessor.Type.Jurisdiction
            isDriverLicense -> EncodeProcessor.Type.License
            else -> EncodeProcessor.Type.Identification
        }
        encoder.addDataElement(
            encodeTagId = codeId,
            subFileType = type,
            value = value,
            flag = true
        )
    }
}
