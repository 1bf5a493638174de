/*
 * Extends Formatter with an enum type for Wyoming AAMVA tags, each carrying a string code.
 */
package com.dramevik.mid.aamva.encoder.state.wy

import com.dramevik.mid.aamva.encoder.common.Formatter

interface WyomingFormatter: Formatter {
    enum class AAMVATagsWY(val code: String)
}
