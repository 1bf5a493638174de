/*
 * Declares a Kansas Formatter subinterface with an empty enum of code strings.
 */
package com.dramevik.mid.aamva.encoder.state.ks

import com.dramevik.mid.aamva.encoder.common.Formatter

interface KansasFormatter: Formatter {

    enum class AAMVATagsKS(val code: String) {


    }
}
