/*
 * Rhode Island extension of Formatter, with an AAMVATagsRI enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ri

import com.dramevik.mid.aamva.encoder.common.Formatter

interface RhodeIslandFormatter : Formatter {

    enum class AAMVATagsRI(val code: String)

}
