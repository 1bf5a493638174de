/*
 * Declares Louisiana's extension of Formatter, whose tag-code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.la

import com.dramevik.mid.aamva.encoder.common.Formatter

interface LouisianaFormatter : Formatter {
    enum class AAMVATagsLA(val code: String) {

    }
}
