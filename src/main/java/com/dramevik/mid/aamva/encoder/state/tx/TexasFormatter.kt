/*
 * Declares a Texas subtype of Formatter holding an empty, code-keyed tag enum.
 */
package com.dramevik.mid.aamva.encoder.state.tx

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface TexasFormatter : Formatter {
    enum class AAMVATagsTX(val code: String) {
        ;
    }
}
