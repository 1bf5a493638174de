/*
 * Nests a code-carrying enum with no constants inside an Illinois Formatter subinterface.
 */
package com.dramevik.mid.aamva.encoder.state.il

import com.dramevik.mid.aamva.encoder.common.Formatter

interface IllinoisFormatter: Formatter {

    enum class AAMVATagsIL(val code: String) {

    }
}
