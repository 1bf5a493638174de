package com.dramevik.mid.aamva.encoder.state.nd

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * This interface extends Formatter with the North Dakota AAMVA tags.
 */
interface NorthDakotaFormatter : Formatter {
    /**
     * This enum declares no constants, so North Dakota adds no jurisdiction-specific tags beyond
     * the common Formatter set.
     */
    enum class AAMVATagsND(val code: String) {

    }
}
