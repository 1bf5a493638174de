/*
 * Holds Idaho's state-specific tag codes, but its enum declares none.
 */
package com.dramevik.mid.aamva.encoder.state.id

import com.dramevik.mid.aamva.encoder.common.Formatter

interface IdahoFormatter : Formatter {

    enum class AAMVATagsID(val code: String) {
    }
}
