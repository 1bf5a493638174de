/*
 * Declares a Maine Formatter subtype with an enum that has no tag constants.
 */
package com.dramevik.mid.aamva.encoder.state.me

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MaineFormatter:Formatter {
    enum class AAMVATagsME(val code:String){
    }
}
