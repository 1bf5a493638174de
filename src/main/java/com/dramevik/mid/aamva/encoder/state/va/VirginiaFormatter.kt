/*
 * Declares a Virginia subtype of Formatter holding an empty, code-keyed tag enum.
 */
package com.dramevik.mid.aamva.encoder.state.va

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface VirginiaFormatter : Formatter {
    enum class AAMVATagsVA(val code: String) {
    }
}
