/*
 * Extends Formatter with a nested Alaska tag-code enum.
 */
package com.dramevik.mid.aamva.encoder.state.ak

import com.dramevik.mid.aamva.encoder.common.Formatter

interface AlaskaFormatter : Formatter {
    enum class AAMVATagsAK(val code: String) {
        ;
    }
}
