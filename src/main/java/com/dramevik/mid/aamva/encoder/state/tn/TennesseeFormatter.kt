package com.dramevik.mid.aamva.encoder.state.tn

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Tennessee-specific formatting implementation
 */
interface TennesseeFormatter : Formatter {
    
    /** Tennessee-specific AAMVA codes */
    enum class AAMVATagsTN(val code: String) {

    }
}
