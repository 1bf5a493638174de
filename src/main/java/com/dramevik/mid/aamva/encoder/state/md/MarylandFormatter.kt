/*
 * Declares a Maryland Formatter subtype whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.md

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MarylandFormatter:Formatter {
    enum class AAMVATagsMD(val code:String){
    }
}
