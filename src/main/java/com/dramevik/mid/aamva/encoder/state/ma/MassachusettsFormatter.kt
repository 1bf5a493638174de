/*
 * Declares Massachusetts' extension of Formatter, with an enum for state-only tag codes that has
 * no entries.
 */
package com.dramevik.mid.aamva.encoder.state.ma

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MassachusettsFormatter: Formatter {
    enum class AAMVATagsMA(val code: String){

    }
}
