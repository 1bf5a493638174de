/*
 * Nests AAMVATagsWA, an enum with a code property but no constants, inside a Formatter subtype.
 */
package com.dramevik.mid.aamva.encoder.state.wa

import com.dramevik.mid.aamva.encoder.common.Formatter

public interface WashingtonFormatter: Formatter {

    /** Jurisdiction-specific tags for Washington */
    enum class AAMVATagsWA(val code: String)

}
