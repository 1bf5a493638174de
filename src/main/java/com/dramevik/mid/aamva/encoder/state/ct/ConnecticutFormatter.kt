/*
 * Declares a Connecticut formatter whose tag code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.ct

import com.dramevik.mid.aamva.encoder.common.Formatter

interface ConnecticutFormatter : Formatter {
    enum class AAMVATagsCT(val code: String) {
    }
}
