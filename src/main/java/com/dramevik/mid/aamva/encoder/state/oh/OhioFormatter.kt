/*
 * Declares an Ohio-specific Formatter whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.oh

import com.dramevik.mid.aamva.encoder.common.Formatter

interface OhioFormatter : Formatter {

    enum class AAMVATagsOH(val code:String) {
        ;

    }
}
