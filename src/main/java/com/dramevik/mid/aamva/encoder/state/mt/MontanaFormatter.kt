/*
 * Montana formatter scope whose tag enum has no constants; MontanaEncoder uses only common tags.
 */
package com.dramevik.mid.aamva.encoder.state.mt

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface MontanaFormatter : Formatter {

    enum class AAMVATagsMT(val code: String)
}
