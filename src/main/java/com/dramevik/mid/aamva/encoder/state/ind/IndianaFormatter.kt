/*
 * Declares an Indiana Formatter subinterface holding an enum of code strings with no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ind

import com.dramevik.mid.aamva.encoder.common.Formatter

interface IndianaFormatter: Formatter {

    enum class AAMVATagsIN(val code: String) {


    }
}
