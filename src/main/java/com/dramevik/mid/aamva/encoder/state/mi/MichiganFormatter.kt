/*
 * Declares a Michigan Formatter subtype whose tag enum has no constants.
 */
package com.dramevik.mid.aamva.encoder.state.mi

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MichiganFormatter :Formatter {
    enum class AAMVATagsMI(val code:String){
    }
}
