/*
 * Oregon extension of Formatter, with an AAMVATagsOR enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.or

import com.dramevik.mid.aamva.encoder.common.Formatter

interface OregonFormatter : Formatter {

    enum class AAMVATagsOR(val code: String)

}
