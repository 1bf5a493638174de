package com.dramevik.mid.aamva.encoder.state.nc

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * This interface extends Formatter with the North Carolina AAMVA tags.
 */
interface NorthCarolinaFormatter : Formatter {
    /**
     * This enum declares no constants, so North Carolina adds no jurisdiction-specific tags beyond
     * the common Formatter set.
     */
    enum class AAMVATagsNC(val code: String) {

    }
}
