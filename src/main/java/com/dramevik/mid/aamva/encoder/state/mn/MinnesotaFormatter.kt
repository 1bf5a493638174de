/*
 * Declares a Minnesota formatter interface whose tag-code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.mn

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MinnesotaFormatter : Formatter {
    enum class AAMVATagsMN(val code: String)
}
