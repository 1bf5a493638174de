/*
 * Pennsylvania extension of Formatter, with an AAMVATagsPA enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.pa

import com.dramevik.mid.aamva.encoder.common.Formatter

interface PennsylvaniaFormatter : Formatter {

    enum class AAMVATagsPA(val code: String)

}
