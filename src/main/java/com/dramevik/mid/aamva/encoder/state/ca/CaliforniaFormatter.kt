/*
 * Holds California's state tag codes, and the enum has none yet.
 */
package com.dramevik.mid.aamva.encoder.state.ca

import com.dramevik.mid.aamva.encoder.common.Formatter

interface CaliforniaFormatter : Formatter {

    enum class AAMVATagsCA(val code: String) {
    }
}
