/*
 * Extends Formatter with an enum type for West Virginia AAMVA tags, each carrying a string code.
 */
package com.dramevik.mid.aamva.encoder.state.wv

import com.dramevik.mid.aamva.encoder.common.Formatter

interface WestVirginiaFormatter: Formatter {
    enum class AAMVATagsWV(val code: String)
}
