package com.dramevik.mid.aamva.encoder.state.sd

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * South Dakota-specific formatting implementation
 */
interface SouthDakotaFormatter : Formatter {
    
    /** South Dakota-specific AAMVA codes */
    enum class AAMVATagsSD(val code: String) {

    }
}
