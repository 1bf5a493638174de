/*
 * Declares a Nevada-specific Formatter whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.nv

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NevadaFormatter : Formatter {

    enum class AAMVATagsNV(val code:String) {
        ;

    }
}
