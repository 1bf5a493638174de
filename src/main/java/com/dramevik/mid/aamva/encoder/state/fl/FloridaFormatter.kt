/*
 * Extends Formatter with a Florida tag enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.fl

import com.dramevik.mid.aamva.encoder.common.Formatter

interface FloridaFormatter : Formatter {
    enum class AAMVATagsFL(val code: String) {}
}
