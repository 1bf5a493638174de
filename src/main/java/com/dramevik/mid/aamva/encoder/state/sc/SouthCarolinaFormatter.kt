package com.dramevik.mid.aamva.encoder.state.sc

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * South Carolina-specific formatting implementation
 */
interface SouthCarolinaFormatter : Formatter {

    /** South Carolina-specific AAMVA codes */
    enum class AAMVATagsSC(val code: String) {

    }
}
