/*
 * Adapts the library's AAMVAEncoder to the EncodeProcessor interface. It turns this module's
 * version and subfile enums into the library's Version and SubfileType values and passes every
 * other argument through unchanged. StateEncoder uses it in a fixed order: first initVersion, then
 * one addDataElement per element, then a read of encodedString.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.SubfileType
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.enums.EncodableState

class EncodeProcessAdapter(val processor: AAMVAEncoder) : EncodeProcessor {
    override fun initVersion(version: EncodeProcessor.EncodeVersion,
                             jurisdiction: EncodableState,
                             isDriverLicense: Boolean) {
        // This `when` lists every EncodeVersion constant and has no else branch, so adding a
        // constant will not compile until it is mapped here.
        val version1 = when (version) {
            EncodeProcessor.EncodeVersion.EV_2000 -> Version.AAMVA_2000
            EncodeProcessor.EncodeVersion.EV_2003 -> Version.AAMVA_2003
            EncodeProcessor.EncodeVersion.EV_2005 -> Version.AAMVA_2005
            EncodeProcessor.EncodeVersion.EV_2009 -> Version.AAMVA_2009
            EncodeProcessor.EncodeVersion.EV_2010 -> Version.AAMVA_2010
            EncodeProcessor.EncodeVersion.EV_2011 -> Version.AAMVA_2011
            EncodeProcessor.EncodeVersion.EV_2012 -> Version.AAMVA_2012
            EncodeProcessor.EncodeVersion.EV_2013 -> Version.AAMVA_2013
            EncodeProcessor.EncodeVersion.EV_2016 -> Version.AAMVA_2016
        }
        // The library receives only the jurisdiction's code, not the EncodableState enum itself.
        val jurisdictionCode = jurisdiction.code
        processor.initVersion(version1, jurisdictionCode, isDriverLicense)
    }

    override fun addDataElement(encodeTagId: String,
                                subFileType: EncodeProcessor.Type,
                                value: String, flag: Boolean) {
        processor.addDataElement(encodeTagId, fromType(subFileType), value, flag)
    }

    /**
     * Each read fetches processor.encodedData again, so the result reflects every element added up
     * to that moment.
     */
    override val encodedString: String
        get() = processor.encodedData

    /**
     * The match is exhaustive, so a new Type constant must be given a SubfileType here before the
     * code compiles.
     */
    private fun fromType(type: EncodeProcessor.Type): SubfileType {
        return when (type) {
            EncodeProcessor.Type.Jurisdiction -> SubfileType.SUBFILETYPE_Jurisdiction
            EncodeProcessor.Type.Identification -> SubfileType.SUBFILETYPE_Identification
            EncodeProcessor.Type.License -> SubfileType.SUBFILETYPE_License
        }
    }
}
