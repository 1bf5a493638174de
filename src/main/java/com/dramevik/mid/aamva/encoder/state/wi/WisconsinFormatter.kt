/*
 * Nests AAMVATagsWI, an enum with a code property but no constants, inside a Formatter subtype.
 */
package com.dramevik.mid.aamva.encoder.state.wi

import com.dramevik.mid.aamva.encoder.common.Formatter

public interface WisconsinFormatter: Formatter {


    /** Jurisdiction-specific tags for Wisconsin */
    enum class AAMVATagsWI(val code: String)

}
