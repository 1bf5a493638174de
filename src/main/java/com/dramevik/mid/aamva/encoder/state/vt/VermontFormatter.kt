/*
 * Nests AAMVATagsVT, an enum with a code field and no constants, inside a Formatter subtype.
 */
package com.dramevik.mid.aamva.encoder.state.vt

import com.dramevik.mid.aamva.encoder.common.Formatter

public interface VermontFormatter: Formatter {


    /** Jurisdiction-specific tags for Vermont */
    enum class AAMVATagsVT(val code: String)

}
