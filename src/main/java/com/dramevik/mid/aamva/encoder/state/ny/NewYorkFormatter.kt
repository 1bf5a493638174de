/*
 * Declares a New York-specific Formatter whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ny

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NewYorkFormatter : Formatter {

    enum class AAMVATagsNY(val code:String) {
        ;

    }
}
