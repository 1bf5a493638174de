/*
 * Extends Formatter with a Georgia tag enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ga

import com.dramevik.mid.aamva.encoder.common.Formatter

interface GeorgiaFormatter : Formatter {
    enum class AAMVATagsGA(val code: String) {}
}
