/*
 * Declares a New Hampshire formatter type whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.nh

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NewHampshireFormatter : Formatter {

    enum class AAMVATagsNH(val code: String)

}
