/*
 * Declares a New Jersey formatter type whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.nj

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NewJerseyFormatter : Formatter {

    enum class AAMVATagsNJ(val code: String)

}
