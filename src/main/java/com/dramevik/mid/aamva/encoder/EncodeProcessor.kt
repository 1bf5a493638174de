/*
 * Defines the encoding steps StateEncoder relies on: choose a version and jurisdiction, add tagged
 * values to a subfile, and then read the encoded string.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.mid.aamva.encoder.enums.EncodableState

interface EncodeProcessor {

    fun initVersion(version: EncodeVersion, jurisdiction: EncodableState, isDriverLicense: Boolean)

    fun addDataElement(encodeTagId: String, subFileType: Type, value: String, flag: Boolean)

    val encodedString: String

    /**
     * StateEncoder chooses Jurisdiction for state-custom tags and License or Identification
     * according to the document kind.
     */
    enum class Type {
        Jurisdiction,
        License,
        Identification
    }

    enum class EncodeVersion {
        EV_2000,
        EV_2003,
        EV_2005,
        EV_2009,
        EV_2010,
        EV_2011,
        EV_2012,
        EV_2013,
        EV_2016
    }
}
