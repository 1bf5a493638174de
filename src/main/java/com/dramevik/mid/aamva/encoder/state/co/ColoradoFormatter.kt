/*
 * Declares a Colorado formatter whose tag code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.co

import com.dramevik.mid.aamva.encoder.common.Formatter

interface ColoradoFormatter : Formatter {
    enum class AAMVATagsCO(val code: String) {
    }
}
