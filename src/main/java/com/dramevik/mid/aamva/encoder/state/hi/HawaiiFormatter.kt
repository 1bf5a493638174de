/*
 * Extends Formatter with a Hawaii tag enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.hi

import com.dramevik.mid.aamva.encoder.common.Formatter

interface HawaiiFormatter : Formatter {
    enum class AAMVATagsHI(val code: String) {}
}
