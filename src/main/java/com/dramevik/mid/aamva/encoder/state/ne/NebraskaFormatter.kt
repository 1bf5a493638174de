package com.dramevik.mid.aamva.encoder.state.ne

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * This interface extends Formatter with the Nebraska AAMVA tags.
 */
interface NebraskaFormatter : Formatter {
    /**
     * This enum declares no constants, so Nebraska adds no jurisdiction-specific tags beyond the
     * common Formatter set.
     */
    enum class AAMVATagsNE(val code: String) {
    }
}
