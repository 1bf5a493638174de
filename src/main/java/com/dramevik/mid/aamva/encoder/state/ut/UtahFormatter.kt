/*
 * Declares a Utah subtype of Formatter holding an empty, code-keyed tag enum.
 */
package com.dramevik.mid.aamva.encoder.state.ut

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface UtahFormatter : Formatter {
    enum class AAMVATagsUT(val code: String) {
        ;
    }
}
