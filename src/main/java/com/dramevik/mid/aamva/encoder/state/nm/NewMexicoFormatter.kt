/*
 * Declares a New Mexico formatter type whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.nm

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NewMexicoFormatter : Formatter {

    enum class AAMVATagsNM(val code: String)

}
